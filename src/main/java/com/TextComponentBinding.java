package com;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Keeps a text field's text in the settings; the text is saved when the user presses Enter.
 */
public class TextComponentBinding extends ComponentBinding {
    private static final String[] stateArray = new String[0];
    private ActionListener actionListener;

    public TextComponentBinding(BindingContext context) {
        super(context);
    }

    /** Guard read by the bindings; never null. */
    public static String[] getStateArray() {
        return stateArray;
    }

    void handleAction() {
        componentChanged();
    }

    @Override
    protected void readFromComponent(JComponent component) {
        setValue(((JTextField) component).getText());
    }

    @Override
    protected void writeToComponent(JComponent component) {
        Object value = getValue();
        ((JTextField) component).setText(value == null ? "" : value.toString());
    }

    @Override
    protected void attachComponent(JComponent component) {
        actionListener = new ActionForwarder(this);
        ((JTextField) component).addActionListener(actionListener);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ((JTextField) component).removeActionListener(actionListener);
        actionListener = null;
    }
}
