/*
 * Raises a ZoomPanel's zoom. With a non-null PathField.getStatus(), a zoom below 1 grows by 0.1
 * and is capped at 1.0, then the view repaints and the controller refreshes once zoom has reached
 * 1. For example, 0.85 becomes 0.95 with no refresh, while 0.95 becomes 1.0 and refreshes. With a
 * null status, zoom is unchanged and the refresh runs only if zoom is already at least 1.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomInAction implements ActionListener
{
    final ZoomPanel owner;
    
    ZoomInAction(final ZoomPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final String m_3 = PathField.getStatus();
        final float zoom = this.owner.view.zoom;
        int n = (zoom < 1.0f) ? -1 : ((zoom == 1.0f) ? 0 : 1);
        if (m_3 != null) {
            if (n < 0) {
                this.owner.view.zoom += 0.1f;
            }
            this.owner.view.zoom = Math.min(this.owner.view.zoom, 1.0f);
            this.owner.view.repaint();
            if (m_3 == null) {
                ZoomPanel.getController(this.owner).refresh();
                return;
            }
            final float updated = this.owner.view.zoom;
            n = (updated > 1.0f) ? 1 : ((updated == 1.0f) ? 0 : -1);
        }
        if (n < 0) {
            return;
        }
        ZoomPanel.getController(this.owner).refresh();
    }
}
