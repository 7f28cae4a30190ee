package com;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/** Gives each window one ComponentKey, found from any component in it. */
final class ComponentKeyFactory {
    private static final Map keys = new WeakHashMap();

    private ComponentKeyFactory() {
    }

    static ComponentKey forComponent(Component component) {
        JRootPane rootPane = component instanceof JRootPane ? (JRootPane) component : SwingUtilities.getRootPane(component);
        if (rootPane == null) {
            throw new IllegalArgumentException("component is not in a window: " + component);
        }
        ComponentKey key = (ComponentKey) keys.get(rootPane);
        if (key == null) {
            key = new ComponentKey(rootPane);
            keys.put(rootPane, key);
        }
        return key;
    }
}
