package com;

import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JList;
import javax.swing.SwingUtilities;

/** Keys of the folder bar's popup list: Enter opens the chosen folder, Escape closes the list. */
class FileListKeyListener extends KeyAdapter {
    final FileBrowser browser;
    final AlphaToggleButton button;

    FileListKeyListener(FileBrowser browser, AlphaToggleButton button) {
        this.browser = browser;
        this.button = button;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        JList list = (JList) e.getSource();
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            if (list.getSelectedIndex() == -1) {
                return;
            }
            close(list);
            browser.selectFile((File) list.getSelectedValue());
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            close(list);
            button.requestFocusInWindow();
        }
    }

    private static void close(JList list) {
        Window popup = SwingUtilities.getWindowAncestor(list);
        if (popup != null) {
            popup.dispose();
        }
    }
}
