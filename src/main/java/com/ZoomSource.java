package com;

import java.util.List;

/**
 * Saved state of a split layout panel node: a leaf with its tab names and selected tab, or a split with its
 * orientation, divider proportion and two children.
 */
public class ZoomSource {
    protected String selectedTabName;
    protected List tabNames;
    protected int orientation;
    protected double dividerPosition;
    protected Layout children;

    public ZoomSource(String selectedTabName, List tabNames) {
        this.selectedTabName = selectedTabName;
        this.tabNames = tabNames;
    }

    public ZoomSource(int orientation, double dividerPosition, Layout children) {
        this.orientation = orientation;
        this.dividerPosition = dividerPosition;
        this.children = children;
    }

    public boolean isSplit() {
        return children != null;
    }

    public Layout getChildren() {
        return children;
    }

    public List getTabNames() {
        return tabNames;
    }

    public String getSelectedTabName() {
        return selectedTabName;
    }

    public int getOrientation() {
        return orientation;
    }

    public Number getZoomValue() {
        return Double.valueOf(dividerPosition);
    }
}
