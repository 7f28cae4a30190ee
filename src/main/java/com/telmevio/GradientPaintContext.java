package com.telmevio;

import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.HashMap;
import java.util.Map;

/**
 * A paint context implementation that knows how to convert 
 * {@link ColorGradient} instances into {@link WritableRaster}s.
 */
class GradientPaintContext implements PaintContext {

    final AffineTransform transform;
    
    final ColorGradient paint;
    
    private Map rasterCache;
    
    // fully opaque alpha value
    private static final long mask = 0xFFL;
    
    GradientPaintContext(ColorGradient paint, AffineTransform transform) {
        this.paint = paint;
        this.transform = transform;
        rasterCache = new HashMap();
    }
    
    /**
     * Clears related resources.
     */
    public void dispose() {
        rasterCache.clear();
    }
    
    /**
     * Returns the underlying color model.
     * 
     * @return Color model.
     */
    public ColorModel getColorModel() {
        return ColorGradient.getColorModel(paint);
    }
    
    /**
     * Generates a new raster based on the parameters. Cached variants will be
     * returned where the requested bounds have already been rendered once.
     * 
     * @param x X origin.
     * @param y Y origin.
     * @param w X extent.
     * @param h Y extent.
     * @return Rendered raster.
     */
    public Raster getRaster(int x, int y, int w, int h) {
        Rectangle bounds = new Rectangle(x, y, w, h);
        if(rasterCache.containsKey(bounds)) {
            return (Raster)rasterCache.get(bounds);
        }
        
        WritableRaster raster = ColorGradient.getColorModel(paint).createCompatibleWritableRaster(w,h);

        int originX = (int) (x - Math.round(transform.getTranslateX()));
        int originY = (int) (y - Math.round(transform.getTranslateY()));
        
        int[] pixels = new int[w * h * 4];

        for (int row = 0; row < h; row++) {
            for(int col = 0; col < w; col++) {
                int i = (w * row + col) * 4;

                pixels[i] = ColorGradient.redOf(paint, originX + col, originY + row);
                pixels[i+1] = ColorGradient.greenOf(paint, originX + col, originY + row);
                pixels[i+2] = ColorGradient.blueOf(paint, originX + col, originY + row);
                pixels[i+3] = (int)mask; 
            }
        }

        raster.setPixels(0,0,w,h,pixels);
        
        rasterCache.put(bounds, raster);
        
        return raster;
    }
}
