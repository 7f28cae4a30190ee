/*
 * Combines a file filter with thumbnail creation; accept2 adapts the generic ValueFilter check by
 * casting its argument to File and passing it to accept.
 */
package com;

import java.awt.Dimension;
import java.io.File;
import java.io.FileFilter;

import javax.swing.ImageIcon;

public interface ThumbnailFilter
extends ValueFilter,
FileFilter {
    @Override
    public boolean accept(File file);

    public ImageIcon createThumbnail(File file, Dimension size, boolean flag);

    @Override
    default public boolean accept2(Object object) {
        return this.accept((File)object);
    }
}
