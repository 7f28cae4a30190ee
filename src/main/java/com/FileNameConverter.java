/*
 * Formats a File value as its last path element using File.getName(). A non-File argument throws
 * ClassCastException. The static guard array gets two elements at class load if none was set.
 */
package com;

import java.io.File;

public class FileNameConverter implements ValueFormatter2
{

    private static int guard[];

    public FileNameConverter()
    {
    }

    public String fileName(File file)
    {
        return file.getName();
    }

    @Override
    public String format(Object obj)
    {
        return fileName((File)obj);
    }

    public static void setGuard(int ai[])
    {
        guard = ai;
    }

    public static int[] getGuard()
    {
        return guard;
    }

    static 
    {
        if(getGuard() == null)
            setGuard(new int[2]);
    }
}
