package com;

import javax.swing.JComponent;

/**
 * What a component binding keeps: the component, the group and key its value is stored under, the
 * default value (or its class), and whether the stored value is applied at once and saved on change.
 */
public class BindingContext {
    private final JComponent component;
    private final String group;
    private final String key;
    private final Object defaultValue;
    private final boolean loadInitial;
    private final boolean saveOnChange;

    public BindingContext(JComponent component, String group, String key, Object defaultValue,
            boolean loadInitial, boolean saveOnChange) {
        this.component = component;
        this.group = group;
        this.key = key;
        this.defaultValue = defaultValue;
        this.loadInitial = loadInitial;
        this.saveOnChange = saveOnChange;
    }

    public JComponent getComponent() {
        return component;
    }

    public String getGroup() {
        return group;
    }

    public String getKey() {
        return key;
    }

    /** The default value; a Class default gives a new instance of that class. */
    public Object getDefaultValue() {
        if (defaultValue instanceof Class) {
            try {
                return ((Class) defaultValue).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return defaultValue;
    }

    public boolean isLoadInitial() {
        return loadInitial;
    }

    public boolean isSaveOnChange() {
        return saveOnChange;
    }
}
