package com;

import java.awt.Component;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Row of the folder bar's popup list: the file's icon and its name, as the bar shows them. */
class FileCellRenderer extends DefaultListCellRenderer {
    final FileBrowser browser;

    FileCellRenderer(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
            boolean focused) {
        super.getListCellRendererComponent(list, value, index, selected, focused);
        File file = (File) value;
        setIcon(browser.isShowIcons() ? FileNames.getIcon(file) : null);
        setText(FileNames.truncate(FileNames.getName(file), browser.getMaxNameLength()));
        return this;
    }
}
