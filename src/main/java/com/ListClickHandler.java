/*
 * Forwards a click on a JList to its owner's handleClick, but only when the click lands inside the
 * bounds of the computed cell. In mode 0 the owner's threshold must be positive and match the
 * click count exactly, and the button must be the left one. In any other mode, only a zero
 * threshold blocks the click.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.SwingUtilities;

class ListClickHandler extends MouseAdapter {

    final JList list;
    final ListBoundsHelper owner;

    ListClickHandler(ListBoundsHelper owner, JList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void mouseClicked(final MouseEvent e) {
        int mode = ListBoundsHelper.mode();

        int clickThreshold = owner.threshold();

        if (mode == 0) {
            if (clickThreshold <= 0) {
                return;
            }
            // only the configured click count with the left button selects
            if (e.getClickCount() != owner.threshold()) {
                return;
            }
            if (!SwingUtilities.isLeftMouseButton(e)) {
                return;
            }
        } else if (clickThreshold == 0) {
            return;
        }

        final java.awt.event.MouseEvent localEvent = e;
        final java.awt.Point clickPoint = localEvent.getPoint();
        // locationToIndex returns the nearest cell even for points in empty space below the last
        // row. The bounds check that follows keeps such clicks from reaching handleClick.
        final int index = list.getUI().locationToIndex(list, clickPoint);

        if (mode == 0 && index < 0) {
            return;
        }

        if (index < list.getModel().getSize()
                && list.getCellBounds(index, index).contains(clickPoint)) {
            owner.handleClick(list, index);
        }
    }
}
