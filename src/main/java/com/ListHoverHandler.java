/*
 * Keeps RoundedListUI's hoverIndex on the list row under the mouse during moves and drags, and
 * resets it to -1 when the mouse leaves. Every change goes through setHoverIndex, which stores the
 * new index, repaints the old and new rows when the owner is rounded and filled, and passes both
 * indexes to the owner's delegate renderer.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse adapter that maintains hover index for item rendering.
 */
class ListHoverHandler extends MouseAdapter {
    final RoundedListUI owner;

    ListHoverHandler(RoundedListUI roundedlistui) {
        super();
        owner = roundedlistui;
    }

    @Override
    public void mouseMoved(MouseEvent mouseevent) {
        updateHover(mouseevent);
    }

    @Override
    public void mouseDragged(MouseEvent mouseevent) {
        updateHover(mouseevent);
    }

    @Override
    public void mouseExited(MouseEvent mouseevent) {
        clearHover();
    }

    private void updateHover(MouseEvent mouseevent) {
        String[] entries = FileList.getEntries();
        // locationToIndex returns the nearest row even when the point lies below the last row, so
        // the cell bounds must also contain the point before it counts as hovering.
        int i = RoundedListUI.peekList(owner).locationToIndex(mouseevent.getPoint());
        Rectangle rectangle = RoundedListUI.peekList(owner).getCellBounds(i, i);

        if (entries == null && RoundedListUI.peekList(owner).isEnabled()
                && rectangle != null && rectangle.contains(mouseevent.getPoint())) {
            // Skipping an unchanged index avoids repainting on every small mouse move inside the
            // same row.
            if (i != owner.hoverIndex)
                setHoverIndex(owner.hoverIndex, i);

            return;
        }

        clearHover();
    }

    private void clearHover() {
        String[] entries = FileList.getEntries();

        if (entries != null || owner.hoverIndex != -1)
            setHoverIndex(owner.hoverIndex, -1);
    }

    private void setHoverIndex(int lastHoverIndex, int hoverIndex) {
        String[] entries = FileList.getEntries();
        owner.hoverIndex = hoverIndex;

        if (entries == null
                && owner.rounded && owner.filled) {
            Rectangle rectangle =
                    RoundedListUI.peekList(owner).getCellBounds(lastHoverIndex, lastHoverIndex);

            Rectangle region = GeometryUtils.union(rectangle,
                    RoundedListUI.peekList(owner).getCellBounds(hoverIndex, hoverIndex));

            if (region != null)
                RoundedListUI.peekList(owner).repaint(region);
        }

        ComponentRenderer cellRenderer = owner.getDelegate();

        if (entries != null
                || cellRenderer != null)
            cellRenderer.repaintRegion(
                    RoundedListUI.peekList(owner), lastHoverIndex, 0, hoverIndex, 0);
    }
}
