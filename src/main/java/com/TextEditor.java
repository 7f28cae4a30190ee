package com;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/** A text field inside a host component that draws its focus ring; both repaint when the focus changes. */
public class TextEditor {
    private final JTextComponent view;
    private final JComponent host;

    public TextEditor(JTextComponent view, JComponent host) {
        this.view = view;
        this.host = host;
        view.addFocusListener(new EditorFocusListener(this));
    }

    static JTextComponent viewOf(TextEditor editor) {
        return editor.view;
    }

    static JComponent hostOf(TextEditor editor) {
        return editor.host;
    }
}
