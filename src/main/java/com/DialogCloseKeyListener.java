/*
 * Disposes the preview panel's popup window on a key event; when ClickTarget's mode is nonzero, it
 * returns if there is no window, and otherwise hides the popup and fetches the window again first.
 */
package com;

import com.popup.PopupWindow;

import java.awt.event.KeyEvent;

class DialogCloseKeyListener implements KeyHandler {
    final PreviewPanel dialog;

    DialogCloseKeyListener(PreviewPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKey(KeyEvent e) {
        int mode = ClickTarget.getMode();
        PopupWindow window = PreviewPanel.getPopupWindow(dialog);
        if (mode != 0) {
            if (window == null) return;
            PreviewPanel.setPopupVisible(dialog, false);
            window = PreviewPanel.getPopupWindow(dialog);
        }
        window.dispose();
    }
}
