package com;

import java.awt.Component;

import javax.swing.JSplitPane;

import com.ui.DockSplitPane;

/** A split node of a split layout panel: two children (leaves or splits) in a split pane. */
public class ZoomView implements ComponentHolder {
    protected final DockSplitPane splitPane;
    protected SplitLayoutPanel host;
    protected ComponentHolder first;
    protected ComponentHolder second;

    public ZoomView(SplitLayoutPanel host, int orientation, ComponentHolder first, ComponentHolder second) {
        this.first = first;
        this.second = second;
        this.splitPane = new DockSplitPane(orientation, first.getComponent(), second.getComponent());
        this.splitPane.putClientProperty(SplitLayoutPanel.splitKey(), this);
        this.splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyRefresher(this));
        attachHost(host);
    }

    public void attachHost(SplitLayoutPanel host) {
        this.host = host;
        Consumer2 factory = host.getSecondaryFactory();
        if (factory != null) factory.accept(splitPane);
    }

    public SplitLayoutPanel getHost() {
        return host;
    }

    public DockSplitPane getSplitPane() {
        return splitPane;
    }

    public DockSplitPane getViewComponent() {
        return splitPane;
    }

    @Override
    public Component getComponent() {
        return splitPane;
    }

    /** The first leaf of this split stands for it. */
    @Override
    public TabPanel getPeer() {
        return first.getPeer();
    }

    public ComponentHolder getFirst() {
        return first;
    }

    public void setFirst(ComponentHolder first) {
        this.first = first;
        splitPane.setLeftComponent(first.getComponent());
    }

    public ComponentHolder getSecond() {
        return second;
    }

    public void setSecond(ComponentHolder second) {
        this.second = second;
        splitPane.setRightComponent(second.getComponent());
    }

    /** Puts {@code replacement} where {@code child} was, keeping the divider where it is. */
    public void replaceChild(ComponentHolder child, ComponentHolder replacement) {
        int location = splitPane.getDividerLocation();
        if (first == child) {
            setFirst(replacement);
        } else if (second == child) {
            setSecond(replacement);
        }
        splitPane.setDividerLocation(location);
    }

    public int getOrientation() {
        return splitPane.getOrientation();
    }

    /** The divider location as a proportion of the space the split pane can share out. */
    public double getDividerPosition() {
        int size = getOrientation() == JSplitPane.HORIZONTAL_SPLIT ? splitPane.getWidth() : splitPane.getHeight();
        size -= splitPane.getDividerSize();
        return size > 0 ? (double) splitPane.getDividerLocation() / size : 0.5;
    }

    public void zoomTo(double proportion) {
        splitPane.setDividerLocation(proportion);
    }

    /** A leaf of this split was selected. */
    public void parentSelected() {
        host.fireSplitStateChanged(this);
    }

    /** A leaf of this split was closed: fold the split. */
    public void parentClosed() {
        host.closeNode(this);
    }
}
