package com;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

public class ImageDropHandler extends FileDropHandler {
	private ListPanel target = null;
	
	public ImageDropHandler(ListPanel target)
	{
		this.target = target;
	}
	
	@Override
	public boolean importFiles(List list)
	{
		boolean anyDropped = false;
		
		if(target != null)
		{
			for(Iterator iterator = list.iterator(); iterator.hasNext(); )
			{
				File file = (File)iterator.next();
				
				if(ImageUtils.isSupportedImage(file.getName()))
				{
					target.addIcon(new ImageIcon(file.getAbsolutePath()));
					anyDropped = true;
				}
			}
		}
		
		return anyDropped;
	}
}
