package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** One step of a file tile's zoom-in: grows the tile until it has its full size, then stops the ticker. */
class TileZoomStep implements ActionListener {
    private static final float STEP = 0.2F;
    final ViewAncestorListener listener;

    TileZoomStep(ViewAncestorListener listener) {
        this.listener = listener;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        FileTile view = listener.view;
        view.scale = Math.min(1.0F, view.scale + STEP);
        view.repaint();
        if (view.scale >= 1.0F && view.ticker != null) {
            view.ticker.stop();
        }
    }
}
