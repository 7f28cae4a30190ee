/*
 * Keeps HoverTable.hoverCell in step with the mouse. Moves and drags look up the column and row
 * under the pointer, and leaving the table clears the cell. Each change stores the new cell (x is
 * the column, y the row) and asks the hover renderer to repaint the old and new cells on the
 * table's hover target. When HoverFlags.active() is false, tracking sets the cell and then clears
 * it again, and clearing runs without the null check.
 */
package com;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverTracker extends MouseAdapter {
    final HoverTable owner;

    HoverTracker(HoverTable o) {
        owner = o;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        trackHover(e);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        trackHover(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        clearHover();
    }

    private void trackHover(MouseEvent e) {
        boolean check = HoverFlags.active();
        Point p = e.getPoint();
        Point point = new Point(HoverTable.columnView(owner).columnAtPoint(p), HoverTable.rowView(owner).rowAtPoint(p));
        // A pointer outside every column (x is -1) clears the hover. Rows outside the table are
        // checked only in the active case.
        if (check ? point.x == -1 : point.x == -1) {
            clearHover();
            return;
        }
        if (check && point.y == -1) {
            clearHover();
            return;
        }

        // Nothing to update while the hovered cell stays the same
        if (check && MatchUtil.containsObject(owner.hoverCell, new Object[] {point})) {
            return;
        }

        this.updateHover(owner.hoverCell, point);

        if (check) {
            return;
        }

        clearHover();
    }

    private void clearHover() {
        boolean check = HoverFlags.active();
        if (check) {
            if (owner.hoverCell == null) {
                return;
            }
        }
        updateHover(owner.hoverCell, null);
    }

    private void updateHover(Point previous, Point current) {
        boolean check = HoverFlags.active();
        // Stored before the renderer check, so hoverCell stays current even when no renderer is
        // installed.
        owner.hoverCell = current;

        ComponentRenderer renderer = owner.getHoverRenderer();
        if (check ? renderer == null : renderer == null) {
            return;
        }

        // A missing cell is reported as row and column -1
        int prevY = check ? previous == null ? -1 : previous.y : previous.y;
        int prevX = check ? previous == null ? -1 : previous.x : previous.x;
        int currY = check ? current == null ? -1 : current.y : current.y;
        int currX = check ? current == null ? -1 : current.x : current.x;
        ComponentRenderer pn = renderer;

        // Example: moving from column 2, row 5 to column 3, row 5 passes prevY 5, prevX 2, currY
        // 5, currX 3. Leaving the table passes -1, -1 as the new row and column.
        pn.repaintRegion(HoverTable.hoverTarget(owner), prevY, prevX, currY, currX);
    }
}
