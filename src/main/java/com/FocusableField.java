package com;

import javax.swing.JTextField;

/** A text field that repaints itself when it gains or loses the focus. */
class FocusableField extends JTextField {
    FocusableField() {
        addFocusListener(new FieldFocusRepainter(this));
    }
}
