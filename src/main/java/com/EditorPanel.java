package com;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** A panel around an editor's view; a RepaintTask repaints the view. */
class EditorPanel extends JPanel {
    final JComponent view;

    EditorPanel(JComponent view) {
        super(new BorderLayout());
        this.view = view;
        add(view, BorderLayout.CENTER);
    }
}
