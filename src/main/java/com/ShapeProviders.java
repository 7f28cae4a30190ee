package com;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Finds what gives the outline of a component: the component itself or its UI delegate.
 */
public final class ShapeProviders {
    private ShapeProviders() {
    }

    /** @return the component or its UI delegate when it is a ShapeProvider2, else null */
    public static ShapeProvider2 forComponent(Component component) {
        if (component instanceof ShapeProvider2) {
            return (ShapeProvider2) component;
        }
        if (component instanceof JComponent && ((JComponent) component).getUI() instanceof ShapeProvider2) {
            return (ShapeProvider2) ((JComponent) component).getUI();
        }
        return null;
    }
}
