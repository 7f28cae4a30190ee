/*
 * Mouse handler for a FileList inside a FileBrowser. When FileBrowserBase.currentMode() returns
 * null, a press with a selected row passes that row's File to selectFile and moves focus to the
 * browser's default control. It then clicks that control if FileBrowser.allowFilesOf is true and
 * the control is a button.
 */
package com;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.AbstractButton;

class FileListMouseHandler extends MouseAdapter
{
    final FileList list;
    final FileBrowser owner;
    
    @Override
    public void mousePressed(final MouseEvent mouseEvent) {
        final String v_3 = FileBrowserBase.currentMode();
        Component o = this.list;
        if (v_3 == null) {
            // getSelectedIndex() returns -1 when no row is selected, so the press is ignored.
            if (((FileList)o).getSelectedIndex() == -1) {
                return;
            }
            this.owner.selectFile((File)this.list.getSelectedValue());
            o = this.owner.getDefaultControl();
        }
        final Component component = o;
        component.requestFocus();
        component.requestFocusInWindow();
        boolean allowFilesOf = FileBrowser.allowFilesOf(this.owner);
        if (v_3 == null) {
            if (!allowFilesOf) {
                return;
            }
            if (v_3 != null) {
                ((AbstractButton)component).doClick();
                return;
            }
            // Only a button can be clicked, so this instanceof test guards the cast at the end.
            allowFilesOf = component instanceof AbstractButton;
        }
        if (!allowFilesOf) {
            return;
        }
        ((AbstractButton)component).doClick();
    }
    
    FileListMouseHandler(final FileBrowser owner, final FileList list) {
        super();
        this.owner = owner;
        this.list = list;
    }
}
