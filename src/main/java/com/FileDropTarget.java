package com;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.TransferHandler;

class FileDropTarget extends FileDropHandler
{
	FileDropTarget(FileTile component, boolean useDefaultHandler, boolean allowOverwrite, File file)
	{
		super(useDefaultHandler, allowOverwrite);
		this.component = component;
		this.file  = file;
	}
	
	public boolean canExport()
	{
		final Container parent = component.getParent();
		
		return parent instanceof FileTilesPanel ? 
				((FileTilesPanel)parent).canExport() : 
					component.canExport();
	}
	
	public int getTransferMode()
	{
		boolean hosted;

		final Container parent = 
			component.getParent();

		hosted = parent instanceof FileTilesPanel;

		if(hosted)  {
			return ((FileTilesPanel)parent).getTransferMode();
		}

		return component.getTransferMode();
	}

	public File getFile()
	{	
		if( getTransferMode() == 2 )
		{
			if( component.getParent() instanceof FileTilesPanel )
			{
				component.fireAction(new ActionEvent
						(component, 0, actionCommand), false);
			}
		}

		return file;
	}

	public boolean importData(final TransferHandler.TransferSupport ts)
	{
		return TransferUtils.importData(component, ts);
	}

	final File file  ;
	final FileTile component;

	private final static String actionCommand = "".intern(); 
}
