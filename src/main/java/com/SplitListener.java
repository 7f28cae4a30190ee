package com;

/** Told about structure changes of a split layout panel. */
public interface SplitListener {
    void leafAdded(SplitLayoutPanel panel, TabPanel leaf, ZoomView split);

    void nodeReplaced(SplitLayoutPanel panel, ZoomView split, ComponentHolder node);

    void splitCollapsed(SplitLayoutPanel panel, ZoomView split);

    void splitStateChanged(SplitLayoutPanel panel, ZoomView split);

    void splitRemoved(SplitLayoutPanel panel, ZoomView split);
}
