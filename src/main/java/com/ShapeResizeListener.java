/*
 * On each resize, rebuilds the panel's window shape from its shape provider, using the panel's
 * bounds.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ShapeResizeListener extends ComponentAdapter {
    final ShapedPanel panel;

    ShapeResizeListener(ShapedPanel shapedpanel) {
        panel = shapedpanel;
    }

    @Override
    public void componentResized(ComponentEvent componentevent) {
        int ai[] = ShapedPanel.getGuard();
        boolean flag = ai != null;
        // The guard array being set is enough to enter this branch, even without checking the
        // provider.
        if (flag || panel.getShapeProvider() != null) {
            Rectangle rectangle = panel.getBounds();
            // Growing by one pixel makes the shape cover the last row and column. Example: bounds
            // of 200x100 pass 201x101 to createShape.
            rectangle.width++;
            rectangle.height++;
            WindowTranslucency.setShape(panel, panel.getShapeProvider().createShape(panel.shapeStyle,
                    rectangle));
        }
    }
}
