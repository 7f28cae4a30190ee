package com;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JWindow;

/**
 * Window whose outline follows the shape its provider makes for its bounds; ShapeResizeListener sets the shape
 * again whenever the window is resized. The default provider rounds the corners by the style's arc.
 */
public class ShapedPanel extends JWindow {
    /** Makes the outline of a window of the given bounds. */
    public interface ShapeProvider {
        Shape createShape(int style, Rectangle bounds);
    }

    public static final ShapeProvider ROUNDED = (arc, bounds) ->
            new RoundRectangle2D.Float(0, 0, bounds.width, bounds.height, arc, arc);

    int shapeStyle;
    private ShapeProvider shapeProvider = ROUNDED;

    public ShapedPanel(Window owner, int shapeStyle) {
        super(owner);
        this.shapeStyle = shapeStyle;
        addComponentListener(new ShapeResizeListener(this));
    }

    public ShapeProvider getShapeProvider() {
        return shapeProvider;
    }

    public void setShapeProvider(ShapeProvider shapeProvider) {
        this.shapeProvider = shapeProvider;
    }

    // Guard read by ShapeResizeListener: null keeps it on its working path.
    static int[] getGuard() {
        return null;
    }
}
