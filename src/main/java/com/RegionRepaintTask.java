/*
 * Repaints a HighlightGlassPane. When HighlightGlassPane's flag is clear and a region is given,
 * only that region is repainted; in every other case the whole pane is.
 */
package com;

import java.awt.Rectangle;

class RegionRepaintTask implements Runnable {
    final HighlightGlassPane canvas;
    final Rectangle region;

    RegionRepaintTask(HighlightGlassPane panel, Rectangle rectangle) {
        this.canvas = panel;
        this.region = rectangle;
    }

    @Override
    public void run() {
        boolean flagSet = HighlightGlassPane.isFlagSet();
        RegionRepaintTask task = this;
        if (!flagSet) {
            if (task.region != null) {
                this.canvas.repaint(this.region);
                if (!flagSet) return;
            }
            task = this;
        }
        task.canvas.repaint();
    }
}
