package com;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/** Keeps a slider's value in the settings; the value is saved when the slider changes. */
public class ChangeListenerBinding extends ComponentBinding {
    private ChangeListener listener;

    public ChangeListenerBinding(BindingContext context) {
        super(context);
    }

    @Override
    protected void readFromComponent(JComponent component) {
        setValue(Integer.valueOf(((SettingsSlider) component).getValue()));
    }

    @Override
    protected void writeToComponent(JComponent component) {
        Integer value = (Integer) getValue();
        if (value != null) {
            ((SettingsSlider) component).setValue(value.intValue());
        }
    }

    @Override
    protected void attachComponent(JComponent component) {
        listener = new StateChangeForwarder(this);
        ((SettingsSlider) component).addChangeListener(listener);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ((SettingsSlider) component).removeChangeListener(listener);
        listener = null;
    }
}
