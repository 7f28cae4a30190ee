package com;

import javax.swing.JLabel;

/**
 * A label that shows a value as its text; subclasses choose how the value is written.
 */
public class ValueLabel extends JLabel {
    public void setValue(Object value) {
        setText(value == null ? "" : value.toString());
    }
}
