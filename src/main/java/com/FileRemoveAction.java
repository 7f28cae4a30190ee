/*
 * Removes one file row from a FileChooserPanel when its action fires. The file leaves the panel's
 * value list and the row leaves its children. The panel is then laid out again and repainted, and
 * finally refreshed with the shortened list.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class FileRemoveAction implements ActionListener {

	final FileChooserPanel that;
	final File file;
	final ItemPanel container;

	FileRemoveAction(ItemPanel container, FileChooserPanel that, File file) {
		this.container = container;
		this.that = that;
		this.file = file;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FileChooserPanel.getValues(container.container).remove(file);
		FileChooserPanel.getChildren(container.container).remove(container);
		container.container.revalidate();
		container.container.repaint();

		// The file is already gone from the value list here, so refresh works from the list
		// without it.
		FileChooserPanel.refresh(container.container, FileChooserPanel.getValues(container.container));
	}

}
