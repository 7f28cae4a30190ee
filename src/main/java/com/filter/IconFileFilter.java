package com.filter;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.filechooser.FileFilter;

/** A file chooser filter with an icon and a description that also filters plain objects. */
public abstract class IconFileFilter extends FileFilter {
    private final ImageIcon icon;
    private final String description;

    public IconFileFilter(ImageIcon icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public abstract boolean matches(Object value);

    @Override
    public abstract boolean accept(File file);
}
