/*
 * Accepts files by looking up the extension of each file's name in a list of extensions fixed at
 * construction. accept2 applies the same test to an Object by casting it to File.
 */
package com;

import java.io.File;
import java.util.List;

public abstract class ExtensionFilter implements ThumbnailFilter
{
    /**
     * The no-argument form stores a null list.
     */
    public ExtensionFilter()
    {
        this((List) null);
    }

    public ExtensionFilter(String[] extensions)
    {
        this(CollectionUtils.asArrayList(extensions));
    }

    public ExtensionFilter(List extensions)
    {
        this.extensions = extensions;
    }

    public List getExtensions()
    {
        return extensions;
    }

    /**
     * With a nonzero ConnectionInfo.getKey(), a null list accepts every file; with zero the list
     * is consulted directly. Matching is List.contains on the extension from
     * FileNames.getExtension, so it is an exact equals match.
     */
    public boolean accept(File file)
    {
        return ConnectionInfo.getKey() != 0
            ? (this.extensions == null)
                || extensions.contains(FileNames.getExtension(
                    file.getName(), false))
            : extensions.contains(FileNames.getExtension(
                file.getName(), false));
    }

    @Override
    public boolean accept2(Object file)
    {
        return accept((File) file);
    }

    private final List extensions;
}
