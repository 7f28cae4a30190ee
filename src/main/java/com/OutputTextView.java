package com;

import java.io.ByteArrayOutputStream;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Shows in a text component what is written to its ForwardingOutputStream: written bytes collect until a
 * flush, which hands them to the component on the event thread (RefreshTask).
 */
class OutputTextView {
    private final JTextComponent view;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    OutputTextView(JTextComponent view) {
        this.view = view;
    }

    synchronized void writeBytes(byte[] bytes) {
        pending.write(bytes, 0, bytes.length);
    }

    void flushSink() {
        SwingUtilities.invokeLater(new RefreshTask(this));
    }

    /** Appends the collected text to the view. */
    void refresh() {
        String text;
        synchronized (this) {
            text = pending.toString();
            pending.reset();
        }
        view.setText(view.getText() + text);
    }
}
