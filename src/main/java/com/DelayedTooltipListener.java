package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/** Shows the delayed tooltip of a cell when its timer fires. */
class DelayedTooltipListener implements ActionListener {
    final AbstractDelayedPainter painter;
    final JComponent component;
    final int row;
    final int column;

    DelayedTooltipListener(AbstractDelayedPainter painter, JComponent component, int row, int column) {
        this.painter = painter;
        this.component = component;
        this.row = row;
        this.column = column;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        painter.refresh(component, row, column);
    }
}
