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
	
	ListDropHandler(FocusableHost panel)
	{
		this.panel = panel;
	}
	
	final FocusableHost panel; 
}
