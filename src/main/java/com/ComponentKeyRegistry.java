/*
 * Adds a static map from components to their keystroke binding, shared by all subclasses. Weak
 * keys drop an entry once its component is no longer referenced elsewhere.
 */
package com;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;

public abstract class ComponentKeyRegistry<C> extends BaseRenderer<C> {

    private static final Map<JComponent, KeyStrokeBinding> registry = new WeakHashMap<>();

    protected static void register(JComponent c, KeyStrokeBinding binding) {
        registry.put(c, binding);
    }

    protected static boolean isRegistered(JComponent c) {
        return registry.containsKey(c);
    }

    protected static KeyStrokeBinding lookup(JComponent c) {
        return registry.get(c);
    }

}
