/*
 * Edits a file node's name in a FileEditorPanel and renames the file on disk when editing stops.
 * Setting a value shows the file's icon and name in the panel before storing the node. The
 * constructor also attaches an AncestorRefresher to the panel.
 */
package com;

import java.io.File;

import javax.swing.text.JTextComponent;

public class RenameFileAction extends ComponentEditor {

    protected RenameFileAction(FileEditorPanel p) {
        super(p);
        owner = p;
        p.addAncestorListener(new AncestorRefresher(this));
    }

    static FileEditorPanel ownerOf(RenameFileAction action) {
        return action.owner;
    }

    /** Puts the focus in the name field, with the name selected up to its extension. */
    public void refreshWith(FileEditorPanel panel) {
        TextComponent field = FileEditorPanel.getNameField(panel);
        String name = field.getText();
        int end = name.lastIndexOf('.');
        // For report.tar.gz the selection covers report.tar; a name with no dot, or with only a
        // leading one such as .profile, is selected whole.
        field.select(0, end > 0 ? end : name.length());
        field.requestFocusInWindow();
    }

    public void applyToFile(FileNode v) {
        File f = v.getFile();
        FileEditorPanel.getPreviewField(owner).setDecoration(new DimmableImageLabel(FileNames.getIcon(f)));
        FileNames.showName((JTextComponent) FileEditorPanel.getTextField(owner), f);
        super.setValue(v);
    }

    /**
     * If LazyTreeNode.getFlags returns null, nothing is renamed and the result only says whether
     * the name is unchanged. An unchanged name cancels the edit. Otherwise the file is renamed
     * within its parent directory, and the node points at the new file only if the rename
     * succeeded. Editing stops either way, so a failed rename leaves the old file in place.
     */
    @Override
    public boolean stopEditing() {
        File originalFile = ((FileNode) value).getFile();

        String[] flags = LazyTreeNode.getFlags();
        String newFileName = FileEditorPanel.getNameField(owner).getText();
        boolean unchanged = newFileName.equals(originalFile.getName());

        if (flags == null)
            return unchanged;

        if (unchanged) {
            super.cancelEditing();
            return true;
        }

        File newFile = new File(originalFile.getParent(), newFileName);
        boolean success = originalFile.renameTo(newFile);

        if (success)
            ((FileNode) value).setFile(newFile);

        return super.stopEditing();
    }

    @Override
    public void setValue(Object v) {
        applyToFile((FileNode) v);
    }

    final FileEditorPanel owner;
}
