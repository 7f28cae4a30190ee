package com;

import java.io.Serializable;

import javax.swing.JComponent;

/**
 * Keeps one component's state in the settings (ComponentSettingsStore): on creation the stored value is put on
 * the component and the binding starts listening; a change of the component saves its value, and a
 * change of the stored value puts it on the component again.
 */
public abstract class ComponentBinding {
    private final BindingContext context;
    private final EventCallback callback;
    private boolean updating;

    public ComponentBinding(BindingContext context) {
        this.context = context;
        if (context.isLoadInitial()) {
            refresh();
        }
        attachComponent(getComponent());
        callback = new ListenerForwarder(this);
        ComponentSettingsStore.addCallback(getModel(), getProperty(), callback);
    }

    public JComponent getComponent() {
        return context.getComponent();
    }

    /** The group the value is stored under. */
    public String getModel() {
        return context.getGroup();
    }

    /** The key the value is stored under. */
    public String getProperty() {
        return context.getKey();
    }

    /** The stored value, or the default one. */
    public Serializable getValue() {
        return (Serializable) ComponentSettingsStore.get(getModel(), getProperty(), context.getDefaultValue());
    }

    /** Stores the value. */
    public void setValue(Object value) {
        updating = true;
        try {
            ComponentSettingsStore.record(getModel(), getProperty(), value);
        } finally {
            updating = false;
        }
    }

    /** Saves the component's state when the context asks for saving on change. */
    public void componentChanged() {
        if (context.isSaveOnChange()) {
            save();
        }
    }

    /** Saves the component's state. */
    public void save() {
        readFromComponent(getComponent());
    }

    /** Puts the stored value on the component, unless the binding is storing it itself. */
    public void refresh() {
        if (!updating) {
            writeToComponent(getComponent());
        }
    }

    /** Stops listening to the component and the settings. */
    public void destroy() {
        ComponentSettingsStore.removeCallback(getModel(), getProperty(), callback);
        detachComponent(getComponent());
    }

    /** Reads the component's state and stores it. */
    protected abstract void readFromComponent(JComponent component);

    /** Puts the stored value on the component. */
    protected abstract void writeToComponent(JComponent component);

    protected abstract void attachComponent(JComponent component);

    protected abstract void detachComponent(JComponent component);
}
