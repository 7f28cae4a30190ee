/*
 * Runnable that loads a file through its ResourceLoader and applies the resulting node, skipping
 * apply when loading returns null.
 */
package com;

import java.io.File;

class FileLoadTask implements Runnable
{
    final File file;
    final ResourceLoader loader;

    FileLoadTask(ResourceLoader resourceLoader, File source)
    {
        loader = resourceLoader;
        file = source;
    }

    @Override
    public void run()
    {
        FileNode node = loader.load(file);
        if (node != null)
        {
            loader.apply(node);
        }
    }
}
