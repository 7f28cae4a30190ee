/*
 * Refreshes parts of a ViewPanel through its static accessors: repainting covers canvas and
 * overlay, and revalidating marks the owner busy first.
 */
package com.ui.panel;

import com.Refreshable;

class ComponentRefresher implements Refreshable {
	final ViewPanel owner;

    ComponentRefresher(ViewPanel c) {
		this.owner = c;
	}

    @Override
    public void repaintAll() {
	    ViewPanel.getCanvas(this.owner).repaint();
	    ViewPanel.getOverlay(this.owner).repaint();
    }

    @Override
    public void revalidateAll() {
        // The busy flag is set before either revalidate call runs.
        ViewPanel.setBusy(this.owner, true);
        ViewPanel.getViewport(this.owner).revalidate();
        ViewPanel.getContainer(this.owner).revalidate();
    }

}
