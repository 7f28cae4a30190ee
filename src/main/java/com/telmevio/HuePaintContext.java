package com.telmevio;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.HashMap;
import java.util.Map;

/**
 * Context for a hue paint. 
 */
class HuePaintContext implements PaintContext {
  
  // transform from user space to device space
	final AffineTransform transform;
  
  // the paint this context belongs to
  final HuePaint paint;
  
  // rasters already computed, keyed by their rectangle
  private final Map rasterCache;
  
  /**
   * Creates a new <code>HuePaintContext</code> object.
   */
  HuePaintContext(HuePaint paint, AffineTransform transform) {
  	this.paint = paint;
  	this.transform = transform;
  	this.rasterCache = new HashMap();
  }
  
  /**
   * Implementation of the dispose method for PaintContext.
   */
  public void dispose() {
    rasterCache.clear();
  }
  
  /**
   * Implementation of the getColorModel method for PaintContext.
   */
  public ColorModel getColorModel() {
    return HuePaint.getColorModel(paint);
  }

  /**
   * Implementation of the getRaster method for PaintContext.
   */
  public Raster getRaster(int x, int y, int w, int h) {
  	final int s = ColorController.flowFlag();

  	
  	Rectangle rect = new Rectangle(x, y, w, h);
  	if (s!=0 && rasterCache.containsKey(rect)) {
  		return (Raster) rasterCache.get(rect);
  	}
  	
    WritableRaster raster = HuePaint.getColorModel(paint).createCompatibleWritableRaster(w, h);
    
		int iy = (int) (y - Math.round(transform.getTranslateY()));
    int[] data = new int[w * h * 4];
    for (int i = 0; i < h; i++) {
    	if (s == 0) {
    		return raster;
    	}
    	for (int j = 0; s != 0 && j < w; j++) {
    		int iiy = iy + i;
				Color c = new HsbColor (1f - (float) (iiy) / (HuePaint.getOffset(paint) * 2 + HuePaint.getRange(paint)), 1f, 1f).toColor();
				
	      int base = (i * w + j) * 4;
	      data[base + 0] = HuePaint.applyClamp(paint, c.getRed());
	      data[base + 1] = HuePaint.applyClamp(paint, c.getGreen());
	      data[base + 2] = HuePaint.applyClamp(paint, c.getBlue());
	      data[base + 3] = 255;
    	}
    }
    
    raster.setPixels(0, 0, w, h, data);

    rasterCache.put(rect, raster);
    
    return raster;
  }
  
}
