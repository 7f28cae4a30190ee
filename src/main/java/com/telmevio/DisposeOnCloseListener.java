/*
 * Sets the owning dialog's result to -1 when the window reports windowClosed, which AWT sends once
 * the window has been disposed.
 */
package com.telmevio;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DisposeOnCloseListener extends WindowAdapter {

    final ColorDialog dialog;

    DisposeOnCloseListener(ColorDialog dialog) {
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.WindowAdapter#windowClosed(java.awt.event.WindowEvent)
     */
    @Override
    public void windowClosed(WindowEvent e) {
        ColorDialog.resultOf(dialog).setResult(-1);
    }
}
