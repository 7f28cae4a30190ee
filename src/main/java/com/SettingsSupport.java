package com;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;

/**
 * The settings methods of the components (SettingsWriter): each component gets one binding that keeps its
 * state under a group and key; by default the stored value is put on the component at once and every change
 * of the component is saved.
 */
public class SettingsSupport {
    private static final Map bindings = new WeakHashMap();

    public static void writeSetting(JComponent component, String key) {
        writeSetting(component, null, key, (Object) null, true, true);
    }

    public static void writeSetting(JComponent component, String key, Class defaultType) {
        writeSetting(component, null, key, defaultType, true, true);
    }

    public static void writeSetting(JComponent component, String key, Object defaultValue) {
        writeSetting(component, null, key, defaultValue, true, true);
    }

    public static void writeSetting(JComponent component, String group, String key) {
        writeSetting(component, group, key, (Object) null, true, true);
    }

    public static void writeSetting(JComponent component, String group, String key, Class defaultType) {
        writeSetting(component, group, key, defaultType, true, true);
    }

    public static void writeSetting(JComponent component, String group, String key, Object defaultValue) {
        writeSetting(component, group, key, defaultValue, true, true);
    }

    public static void writeSetting(JComponent component, String key, boolean loadInitial, boolean saveOnChange) {
        writeSetting(component, null, key, (Object) null, loadInitial, saveOnChange);
    }

    public static void writeSetting(JComponent component, String key, Class defaultType, boolean loadInitial,
            boolean saveOnChange) {
        writeSetting(component, null, key, defaultType, loadInitial, saveOnChange);
    }

    public static void writeSetting(JComponent component, String key, Object defaultValue, boolean loadInitial,
            boolean saveOnChange) {
        writeSetting(component, null, key, defaultValue, loadInitial, saveOnChange);
    }

    public static void writeSetting(JComponent component, String group, String key, Class defaultType,
            boolean loadInitial, boolean saveOnChange) {
        writeSetting(component, group, key, (Object) defaultType, loadInitial, saveOnChange);
    }

    public static void writeSetting(JComponent component, String group, String key, Object defaultValue,
            boolean loadInitial, boolean saveOnChange) {
        closeSettings(component);
        BindingContext context = new BindingContext(component, group, key, defaultValue, loadInitial, saveOnChange);
        writeSetting(component, BindingRegistry.create(context));
    }

    /** Makes the binding the component's one. */
    public static synchronized void writeSetting(JComponent component, ComponentBinding binding) {
        ComponentBinding old = (ComponentBinding) bindings.put(component, binding);
        if (old != null && old != binding) {
            old.destroy();
        }
    }

    public static synchronized ComponentBinding getBinding(JComponent component) {
        return (ComponentBinding) bindings.get(component);
    }

    /** Puts the stored value on the component. */
    public static void openSettings(JComponent component) {
        ComponentBinding binding = getBinding(component);
        if (binding != null) {
            binding.refresh();
        }
    }

    /** Stores the component's state. */
    public static void flushSettings(JComponent component) {
        ComponentBinding binding = getBinding(component);
        if (binding != null) {
            binding.save();
        }
    }

    /** Removes the component's binding. */
    public static synchronized void closeSettings(JComponent component) {
        ComponentBinding binding = (ComponentBinding) bindings.remove(component);
        if (binding != null) {
            binding.destroy();
        }
    }
}
