package com;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/** Enter ends an inline edit with the typed text, Escape ends it without a value. */
class EditKeyHandler extends KeyAdapter {
    final InlineTextEditor editor;
    final JTextField field;
    final EditFocusHandler focusListener;
    final int optionId;
    final Component anchor;
    final ComponentAction handler;

    EditKeyHandler(InlineTextEditor editor, JTextField field, EditFocusHandler focusListener, int optionId,
            Component anchor, ComponentAction handler) {
        this.editor = editor;
        this.field = field;
        this.focusListener = focusListener;
        this.optionId = optionId;
        this.anchor = anchor;
        this.handler = handler;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            field.removeFocusListener(focusListener);
            InlineTextEditor.applyEdit(optionId, anchor, field.getText(), handler);
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            field.removeFocusListener(focusListener);
            InlineTextEditor.applyEdit(optionId, anchor, null, handler);
        }
    }
}
