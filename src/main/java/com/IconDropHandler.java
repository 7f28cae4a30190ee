/*
 * Swing TransferHandler that turns dropped files and images into ImageIcons and passes them to
 * handleIcons. Subclasses override isAcceptable and handleIcons to filter and consume the icons;
 * the defaults accept everything. RuntimeFlags.readFlag decides whether a drop is processed at
 * all.
 */
package com;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.TransferHandler;

public class IconDropHandler
    extends TransferHandler
{
    public IconDropHandler()
    {
    }

    public boolean canImport(TransferSupport support)
    {
        return isAcceptable();
    }

    /**
     * With a nonzero flag, only drops are imported and the result of importFiles is returned. With
     * a zero flag, the result is just whether the transfer is a drop.
     */
    public boolean importData(TransferSupport comp)
    {
        int mode = RuntimeFlags.readFlag();
        boolean flag = comp.isDrop();
        if(mode != 0)
            if(!flag)
                return false;
            else
                flag = importFiles(comp.getTransferable());
        if(mode != 0)
            if(flag)
                return true;
            else
                return false;
        else
            return flag;
    }

    public boolean importFiles(Transferable tr)
    {
        int mode = RuntimeFlags.readFlag();
        boolean acceptable = isAcceptable();
        // with the flag cleared only the acceptance check is reported
        if(mode == 0)
            return acceptable;
        if(!acceptable)
            return false;
        // A drop of two files plus an image yields three icons, file icons first; each file is
        // loaded by its absolute path.
        java.util.List iconsList = new ArrayList();
        List list = TransferUtils.getFiles(tr);
        if(list != null)
        {
            for(Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                File next = (File)iterator.next();
                iconsList.add(new ImageIcon(next.getAbsolutePath()));
            }

        }
        Image image = TransferUtils.getImage(tr);
        if(image != null)
        {
            iconsList.add(new ImageIcon(image));
        }
        // isAcceptable is checked again after the icons are built and before handleIcons runs.
        if(!(isAcceptable()))
            return false;
        if(handleIcons(iconsList))
            return true;
        else
            return false;
    }

    protected boolean isAcceptable()
    {
        return true;
    }

    protected boolean handleIcons(java.util.List list)
    {
        return true;
    }
}
