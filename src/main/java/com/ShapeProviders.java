package com;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Finds what gives the outline of a component: the component itself or its UI delegate.
 */
public final class ShapeProviders {
    private ShapeProviders() {
    }

    /** @return the component or its UI delegate when it is an OutlineProvider, else null */
    public static OutlineProvider forComponent(Component component) {
        if (component instanceof OutlineProvider) {
            return (OutlineProvider) component;
        }
        if (component instanceof JComponent && ((JComponent) component).getUI() instanceof OutlineProvider) {
            return (OutlineProvider) ((JComponent) component).getUI();
        }
        return null;
    }
}
