package com;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

/** A component with layers over it: the component and each layer fill the whole area, the layers on top. */
public class LayeredComponent extends JComponent {
    private Component component;

    public LayeredComponent() {
        this(null);
    }

    public LayeredComponent(Component component) {
        setComponent(component);
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        if (this.component != null) {
            remove(this.component);
        }
        this.component = component;
        if (component != null) {
            add(component);
        }
        revalidate();
        repaint();
    }

    /** Adds a layer over the component and the layers added before. */
    public void addLayer(Component layer) {
        add(layer, 0);
        revalidate();
        repaint();
    }

    @Override
    public boolean isOptimizedDrawingEnabled() {
        return false;
    }

    @Override
    public void doLayout() {
        for (Component child : getComponents()) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet() || component == null) {
            return super.getPreferredSize();
        }
        return component.getPreferredSize();
    }
}
