package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class EditorFocusListener extends FocusAdapter {
    final TextEditor editor;

    EditorFocusListener(TextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void focusGained(FocusEvent event) {
        TextEditor.viewOf(this.editor).repaint();
    }

    @Override
    public void focusLost(FocusEvent event) {
        TextEditor.hostOf(this.editor).repaint();
    }
}
