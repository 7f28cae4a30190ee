/*
 * Opens one file for a FileTarget through a file chooser shown on each action. The chooser is
 * built lazily on first use and then reused, with its start location refreshed from the owner's
 * last location before every showing.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

import com.dialogs.FileChooser;

class OpenFileListener implements ActionListener {

    final FileTarget owner;
    private FileChooser chooser;

    private static final String dialogTitle;

    static {
        char[] chars = "".toCharArray();
        int pos = 0;
        do {
            int key;
            switch (pos % 7) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 10;
                    break;
                case 4:
                    key = 123;
                    break;
                case 5:
                    key = 124;
                    break;
                default:
                    key = 104;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ (122 ^ key));
            pos++;
        } while (pos < chars.length);
        dialogTitle = new String(chars).intern();
    }

    OpenFileListener(FileTarget target) {
        this.owner = target;
        this.chooser = null;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int[] guard = FileTarget.getGuardKeys();

        if (guard == null) {
            if (chooser == null) {
                // Built on first use with the last location, the title from the static block,
                // single selection, and the default filter both offered and preselected.
                chooser = new FileChooser(FileTarget.getLastLocation(owner));
                chooser.applyTitle(dialogTitle);
                chooser.setMultiSelectionEnabled(false);
                chooser.addChoosableFileFilter(FilterRegistry.defaultFilter);
                chooser.setFileFilter(FilterRegistry.defaultFilter);
            }
        }

        if (guard == null) {
            // The start location moves only when one is known, so a null last location leaves the
            // chooser where it was.
            if (FileTarget.getLastLocation(owner) != null) {
                chooser.setStartLocation(FileTarget.getLastLocation(owner));
            }
        }

        if (guard == null) {
            int i = chooser.showOpenDialog(SwingHelper.getWindowAncestor(owner));

            // Cancel, dialog close or error ends here without touching the owner.
            if (i != JFileChooser.APPROVE_OPTION) {
                return;
            }
        }

        // Hands the single selected file to the owner.
        owner.openFile(chooser.getSelectedFile());
    }

}
