package com;

import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Table that keeps track of the cell under the mouse and tells its hover renderer when that cell changes.
 */
public class HoverTable extends JTable {
    /** The hovered cell (x column, y row), or null. */
    Point hoverCell;
    private ComponentRenderer hoverRenderer;

    public HoverTable(TableModel model) {
        super(model);
        HoverTracker tracker = new HoverTracker(this);
        addMouseListener(tracker);
        addMouseMotionListener(tracker);
    }

    public Point getHoverCell() {
        return hoverCell;
    }

    public ComponentRenderer getHoverRenderer() {
        return hoverRenderer;
    }

    public void setHoverRenderer(ComponentRenderer renderer) {
        this.hoverRenderer = renderer;
    }

    static JTable columnView(HoverTable table) {
        return table;
    }

    static JTable rowView(HoverTable table) {
        return table;
    }

    static JTable hoverTarget(HoverTable table) {
        return table;
    }
}
