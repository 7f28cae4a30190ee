package com;

import javax.swing.text.JTextComponent;

/** Keeps a text field's focus-dependent look current: the field is repainted when it gains or loses the focus. */
class TextFieldPainter {
    TextFieldPainter(JTextComponent field) {
        field.addFocusListener(new RepaintOnFocus(this, field));
    }
}
