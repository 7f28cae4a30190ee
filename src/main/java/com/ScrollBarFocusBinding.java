package com;

/** Follows the focus of a painted scroll bar: while it has the focus, its skin paints with the alternative painters. */
class ScrollBarFocusBinding extends ComponentGroup {
    final PaintedScrollBarUi ui;

    ScrollBarFocusBinding(PaintedScrollBarUi ui) {
        this.ui = ui;
    }

    @Override
    public boolean isEnabled() {
        return !ui.locked;
    }

    @Override
    public void setFlag(boolean focused) {
        ui.leftToRight = focused;
        ui.refresh();
    }
}
