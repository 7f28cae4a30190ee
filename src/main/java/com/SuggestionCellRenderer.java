package com;

import java.awt.Component;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.filechooser.FileSystemView;

/** Shows a completion entry by its name and system icon. */
class SuggestionCellRenderer extends DefaultListCellRenderer {
    final PathCompletion completion;

    SuggestionCellRenderer(PathCompletion completion) {
        this.completion = completion;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        super.getListCellRendererComponent(list, value, index, selected, focused);
        File file = (File) value;
        FileSystemView view = FileSystemView.getFileSystemView();
        String name = file.getName();
        setText(name.isEmpty() ? file.getPath() : name);
        setIcon(view.getSystemIcon(file));
        return this;
    }
}
