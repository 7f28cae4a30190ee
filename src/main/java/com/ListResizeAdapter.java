/*
 * On each list resize, asks ListBoundsHelper for the hosted component's bounds from its
 * anchorIndex and offset. The component is moved, and the list revalidated and repainted, only
 * when the new bounds differ from the current ones, so repeated resize events at the same size
 * trigger no extra layout.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JList;

/**
 * Updates the hosted component bounds when the list resizes.
 */
class ListResizeAdapter extends ComponentAdapter {
    final JList list;
    final ListBoundsHelper owner;

    ListResizeAdapter(ListBoundsHelper listbaseui, JList jlist) {
        super();
        owner = listbaseui;
        list = jlist;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        updateBounds();
    }

    private void updateBounds() {
        int flags = ListBoundsHelper.getMode();

        if (flags != 0 && !owner.isActive())
            return;

        Rectangle bounds = owner.computeBounds(list, owner.anchorIndex, owner.offset);

        if (flags != 0 && bounds == null)
            return;

        if (!bounds.equals(owner.hostedComponent.getBounds())) {
            owner.hostedComponent.setBounds(bounds);
            list.revalidate();
            list.repaint();
        }
    }
}
