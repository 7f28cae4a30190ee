/*
 * Binds the bounds of the window that holds a JRootPane to a ComponentBinding value. Attaching
 * adds a component listener to that window and detaching removes the same listener instance;
 * reading stores the window's current Rectangle, and writing resizes and positions the window from
 * the stored Rectangle, falling back to pack and centering.
 */
package com;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;

import javax.swing.JComponent;
import javax.swing.JRootPane;

public class WindowBoundsBinding extends ComponentBinding {
    /**
     * Kept so detach removes the exact listener that attach added; null after detach.
     */
    private ComponentAdapter resizeListener;

    public WindowBoundsBinding(BindingContext bindingContext) {
        super(bindingContext);
    }

    protected void installBoundsListener(JRootPane component) {
        Window window = SwingHelper.getWindowAncestor(component);
        this.resizeListener = new BoundsChangeListener(this);
        window.addComponentListener(this.resizeListener);
    }

    protected void uninstallBoundsListener(JRootPane component) {
        Window window = SwingHelper.getWindowAncestor(component);
        window.removeComponentListener(this.resizeListener);
        this.resizeListener = null;
    }

    protected void restoreBounds(JRootPane component) {
        Window window = SwingHelper.getWindowAncestor(component);
        String[] stateEntries = TextComponentBinding.getStateArray();
        Rectangle bounds = (Rectangle)this.getValue();
        // With state entries, nothing is restored when no bounds are stored or when
        // MatchUtil.containsObject finds the stored bounds among the window's current bounds.
        if (stateEntries != null && bounds == null) return;
        if (stateEntries != null && MatchUtil.containsObject(bounds, new Object[]{window.getBounds()})) return;

        Dimension size = bounds.getSize();
        // With state entries, width decides packing and height decides setSize; without them, a
        // positive width sets the size and pack then runs. Example: stored 800x600 at (0,50) with
        // state entries sets 800x600, then the x of 0 centers the window.
        if (stateEntries != null && size.width <= 0) {
            window.pack();
        } else if ((stateEntries != null ? size.height : size.width) > 0) {
            window.setSize(size);
            if (stateEntries == null) window.pack();
        } else {
            window.pack();
        }

        Point location = bounds.getLocation();
        if (stateEntries != null && location.x <= 0) {
            window.setLocationRelativeTo(null);
            return;
        }
        if ((stateEntries != null ? location.y : location.x) > 0) {
            window.setLocation(location);
            if (stateEntries != null) return;
        }
        window.setLocationRelativeTo(null);
    }

    protected void saveBounds(JRootPane component) {
        Window window = SwingHelper.getWindowAncestor(component);
        Rectangle bounds = window.getBounds();
        this.setValue(bounds);
    }

    @Override
    protected void readFromComponent(JComponent component) {
        JRootPane rootPane = (JRootPane)component;
        this.saveBounds(rootPane);
    }

    @Override
    protected void writeToComponent(JComponent component) {
        JRootPane rootPane = (JRootPane)component;
        this.restoreBounds(rootPane);
    }

    @Override
    protected void detachComponent(JComponent component) {
        JRootPane rootPane = (JRootPane)component;
        this.uninstallBoundsListener(rootPane);
    }

    @Override
    protected void attachComponent(JComponent component) {
        JRootPane rootPane = (JRootPane)component;
        this.installBoundsListener(rootPane);
    }
}
