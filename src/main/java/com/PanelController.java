package com;

/** Follows the focus of a KeyNavigator row: the row that gets the focus becomes the selected one. */
class PanelController extends ComponentGroup {
    final ListRowPanel row;
    final KeyNavigator model;

    PanelController(ListRowPanel row, boolean strict, KeyNavigator model) {
        super(strict);
        this.row = row;
        this.model = model;
    }

    @Override
    public void setFlag(boolean focused) {
        int index = row.getRowIndex();
        if (focused && index != -1) {
            model.setSelectedIndex(index);
        }
        row.repaint();
    }
}
