package com;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class FileSelectionTransferHandler extends TransferHandler
{
	FileSelectionTransferHandler(FileTarget owner)
	{
		this.owner = owner;
	}

	public int getSourceActions(JComponent c)
	{
		return COPY;
	}

	protected Transferable createTransferable(JComponent c)
	{
		return FileTarget.getFileTree(owner).getSelectionCount() > 0 ?
				new StringSelection(FileTarget.getFileTree(owner).getSelectedFile().getAbsolutePath()) :
					null;
	}

	final FileTarget owner;
}
