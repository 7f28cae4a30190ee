/*
 * Forwards mouse presses and releases to the ValueLabelPanel dispatcher; a press first selects the
 * captured item in its TabContainer.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseDispatchAdapter extends MouseAdapter {

    @SuppressWarnings("UnusedDeclaration")
    final PanelHandler source;

    final TabContainer pressTarget;
    final TerminalWidget pressedItem;
    final ValueLabelPanel dispatcher;

    MouseDispatchAdapter(ValueLabelPanel dispatcher, PanelHandler source, TabContainer pressTarget, TerminalWidget pressedItem) {
        super();
        this.dispatcher = dispatcher;
        this.source = source;
        this.pressTarget = pressTarget;
        this.pressedItem = pressedItem;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        dispatcher.handleMouseClick(e);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Selection comes before dispatch, so the handler runs with the pressed item already
        // selected.
        pressTarget.setSelectedComponent(pressedItem);
        dispatcher.handleMouseClick(e);
    }

}
