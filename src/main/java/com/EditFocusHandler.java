package com;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/** Ends an inline edit with the typed text when its field, still shown, loses the focus. */
class EditFocusHandler extends FocusAdapter {
    final InlineTextEditor editor;
    final int optionId;
    final Component anchor;
    final JTextField field;
    final ComponentAction handler;

    EditFocusHandler(InlineTextEditor editor, int optionId, Component anchor, JTextField field, ComponentAction handler) {
        this.editor = editor;
        this.optionId = optionId;
        this.anchor = anchor;
        this.field = field;
        this.handler = handler;
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (field.getParent() == null) {
            return; // another edit took this field's place
        }
        field.removeFocusListener(this);
        InlineTextEditor.applyEdit(optionId, anchor, field.getText(), handler);
    }
}
