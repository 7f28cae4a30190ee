package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

/**
 * Base of the application's layouts: hands added and removed components to addComponentImpl and
 * removeComponentImpl, and fills in the LayoutManager2 methods that most layouts don't need.
 * Its static values are the guards the layouts check; each gives its callers' normal path.
 */
public abstract class LayoutBase implements LayoutManager2 {
    public static int runFlag() { return 1; }
    public static int skipFlag() { return 0; }
    public static int getFlag() { return 0; }
    public static int getDecodeKey() { return 1; }
    public static int getGuardValue() { return 0; }

    @Override
    public void addLayoutComponent(Component component, Object constraints) {
        addComponentImpl(component, constraints);
    }

    @Override
    public void addLayoutComponent(String name, Component component) {
        addComponentImpl(component, name);
    }

    @Override
    public void removeLayoutComponent(Component component) {
        removeComponentImpl(component);
    }

    /** Called for each component added to the container, with its constraints. */
    protected void addComponentImpl(Component component, Object constraints) {
    }

    /** Called for each component removed from the container. */
    protected void removeComponentImpl(Component component) {
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    @Override
    public void invalidateLayout(Container target) {
    }
}
