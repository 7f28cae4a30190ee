package com;

import java.util.List;

class  ListDropHandler extends FileDropHandler
{
	public boolean acceptsDrop()
	{
		return panel.dropEnabled;
	}

	public boolean importFiles(List list)
	{
		panel.addFiles(list);
		return true;
	}
	
	ListDropHandler(FileTilesPanel panel)
	{
		this.panel = panel;
	}
	
	final FileTilesPanel panel; 
}
