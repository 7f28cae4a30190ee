package com;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/** Keeps a combo box's selected item in the settings. */
public class ComboBoxBinding extends ComponentBinding {
    private ActionListener listener;

    public ComboBoxBinding(BindingContext context) {
        super(context);
    }

    @Override
    protected void readFromComponent(JComponent component) {
        setValue(((JComboBox) component).getSelectedItem());
    }

    @Override
    protected void writeToComponent(JComponent component) {
        Object value = getValue();
        if (value != null) {
            ((JComboBox) component).setSelectedItem(value);
        }
    }

    @Override
    protected void attachComponent(JComponent component) {
        listener = new ComboBoxActionListener(this);
        ((JComboBox) component).addActionListener(listener);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ((JComboBox) component).removeActionListener(listener);
        listener = null;
    }
}
