package com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;

import javax.swing.SwingUtilities;

/**
 * Size and focus helpers for layouts.
 */
public final class LayoutHelpers {

    private LayoutHelpers() {
    }

    /** @return the smaller width and the smaller height of the two sizes */
    public static Dimension minSize(Dimension first, Dimension second) {
        return new Dimension(Math.min(first.width, second.width), Math.min(first.height, second.height));
    }

    /** @return whether the component is the container or inside it */
    public static boolean containsComponent(Component container, Component component) {
        return container != null && component != null && SwingUtilities.isDescendingFrom(component, container);
    }

    /** @return whether the focus owner is the component or inside it */
    public static boolean isFocused(Component component) {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        return owner != null && SwingUtilities.isDescendingFrom(owner, component);
    }
}
