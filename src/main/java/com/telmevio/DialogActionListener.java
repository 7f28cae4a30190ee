/*
 * Closes the owning dialog when a color choice is confirmed or reset, and leaves it open on
 * cancel, whose handler does nothing.
 */
package com.telmevio;

import java.awt.event.ActionEvent;

class DialogActionListener implements ColorActionListener {

    final ColorDialog dialog;

    DialogActionListener(ColorDialog dialog) {
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telmevio.ColorActionListener#confirm(java.awt.event.ActionEvent)
     */
    @Override
    public void confirm(ActionEvent e) {
        dialog.dispose();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telmevio.ColorActionListener#cancel(java.awt.event.ActionEvent)
     */
    @Override
    public void cancel(ActionEvent e) {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.telmevio.ColorActionListener#reset(java.awt.event.ActionEvent)
     */
    @Override
    public void reset(ActionEvent e) {
        dialog.dispose();
    }
}
