package com;

import com.filter.IconFileFilter;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.filechooser.FileFilter;

/** The Class FileFilterAdapter. */
class FileFilterAdapter extends IconFileFilter {

    /* (non-Javadoc)
     * @see com.filter.IconFileFilter#matches(java.lang.Object)
     */
    @Override
    public boolean matches(final Object file) {
        return accept((File) file);
    }

    /* (non-Javadoc)
     * @see com.filter.IconFileFilter#accept(java.io.File)
     */
    @Override
    public boolean accept(File file) {
		boolean b = SwingHelper.flag() == null;
        return b ? (delegate == null ? true : delegate
                .accept(file)) : delegate.accept(file);
    }

    /**
     * Instantiates a new FileFilterAdapter.
     *
     * @param figure
     *            the icon
     * @param description
     *            the description
     * @param delegate
     *            the delegate
     */
    FileFilterAdapter(final ImageIcon figure, final String description,
                      final FileFilter delegate) {
        super(figure, description);
        this.delegate = delegate;
    }

    /** The delegate. */
    final FileFilter delegate;
}
