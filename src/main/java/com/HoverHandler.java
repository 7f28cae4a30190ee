package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverHandler extends MouseAdapter {
    final TriStateCheckBoxBaseUI owner;

    /**
     * Constructs a hover handler bound to the owning view.
     *
     * @param owner accessibility view
     */
    HoverHandler(TriStateCheckBoxBaseUI owner) {
        super();
        this.owner = owner;
    }

    @Override
    /**
     * Invoked when the mouse enters the toggle.
     *
     * @param mouseevent mouse event
     */
    public void mouseEntered(MouseEvent mouseevent) {
        boolean flag = UiFlags.isSet();
        owner.hovered = true;

        if (!flag) {
            if (owner.isDelegating() && owner.checkBox.isEnabled()) {
                owner.delegate.refresh();
                return;
            }

            owner.hoverState = (int) HOVER_MASK;
        }

        owner.checkBox.repaint();
    }

    private static final long HOVER_MASK = 0x12cfc9ef5ae95f60L ^ 0x7d2e4cad5ae95f65L;

    @Override
    /**
     * Invoked when the mouse exits the toggle.
     *
     * @param mouseevent mouse event
     */
    public void mouseExited(MouseEvent mouseevent) {
        boolean flag = UiFlags.isActive();
        owner.hovered = false;

        if (flag) {
            if (owner.isDelegating() && owner.checkBox.isEnabled()) {
                owner.delegate.refresh();
                return;
            }

            owner.hoverState = 0;
        }

        owner.checkBox.repaint();
    }
}
