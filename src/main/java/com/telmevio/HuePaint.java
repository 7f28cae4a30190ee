/*
 * Paints a vertical hue gradient at full saturation and brightness. createContext passes this
 * paint and the device transform to HuePaintContext, which reads the colour model, offset and
 * range through the static accessors and sends each channel through applyClamp. colorAt computes
 * one row's colour directly from offset and range.
 */
package com.telmevio;

import com.ColorUtils;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * Simple implementation of a hue paint. 
 *
 */
public class HuePaint implements Paint {
  
	/**
	 * Used only by clampValue, where it picks 1 over 0 or turns on ColorUtils.jitterChannel.
	 */
	private boolean reversed = false;
	private ColorModel colorModel;
	private int offset;
	private int range;

	// encoded constants, decoded on first use by decodeConstant
	private static final long[] CONSTANTS;
	private static final Integer[] CONSTANT_CACHE;

	static {
		// Each 8-character chunk of the encoded string is packed big-endian into a long and XORed
		// with key; any failure aborts class initialization through rethrow.
		try {
			long key = 8227343561617086384L;
			long[] decoded = new long[2];
			int index = 0;
			String encoded = "";
			int length = "".length();
			int end = 0;
			while (true) {
				int start = end;
				end += 8;
				byte[] bytes = encoded.substring(start, end).getBytes("");
				decoded[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (end >= length) {
					break;
				}
			}
			CONSTANTS = decoded;
			CONSTANT_CACHE = new Integer[2];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
  
	/**
   * Creates a new <code>HuePaint</code> object with the specified 
   * offset and range.
   */
  public HuePaint(int offset, int range) {
  	this.colorModel = ColorModel.getRGBdefault();
  	this.offset = offset;
  	this.range = range;
  }
  
  /**
   * Implementation of the createContext method of the Paint
   * interface.
   */
  public  PaintContext createContext(ColorModel cm, Rectangle deviceBounds, 
                                     Rectangle2D userBounds, AffineTransform xform, 
                                     RenderingHints hints) 
  {
    // Each call builds a fresh context with its own raster cache.
    return new HuePaintContext(this, xform);    
  }
  
  /**
   * Returns the color value for the position.
   */
  public Color colorAt(int y) {
		// The fraction (y - offset) / range is clamped to [0, 1] and inverted as hue: offset 10,
		// range 100, y = 60 gives hue 0.5, and y = 5 clamps to hue 1.
		return new HsbColor(1f - Math.max(0, Math.min((float) (y - offset) / range, 1f)), 1f, 1f).toColor();
  }
  
	/**
	 * When flowFlag is zero, returns 1 or 0 by reversed; otherwise jitters when reversed, raises
	 * negatives to 0 and caps at a decoded bound.
	 */
	private int clampValue(int value) {
		final int s = ColorController.flowFlag();
		if (s == 0) {
			return reversed ? 1 : 0;
		}
		
		value = reversed && s != 0 ? ColorUtils.jitterChannel(value) : value;
		if (s != 0 && value < 0) {
			return 0;
		}
		value = s != 0 && value > decodeConstant(5840, 7828266098155595869L) ? decodeConstant(15824, 547945893086495580L) : value;
      return value;
	}
  
  /**
   * Implementation of the getTransparency method of the Paint
   * interface.
   */
  public int getTransparency() {
    return Transparency.OPAQUE;
  }
  
  public boolean isReversed() {
  	return reversed;
  }
  
  public void setReversed(boolean reversed) {
  	this.reversed = reversed;
  }

  static ColorModel getColorModel(HuePaint paint) {
  	return paint.colorModel;
  }

  static int getOffset(HuePaint paint) {
  	return paint.offset;
  }

  static int getRange(HuePaint paint) {
  	return paint.range;
  }

  static int applyClamp(HuePaint paint, int value) {
  	return paint.clampValue(value);
  }

  // looks up a decoded constant, the slot is derived from index and key
  private static int decodeConstant(int index, long key) {
  	// Each slot is decoded once and cached, so later calls skip the XOR.
  	int slot = index ^ (int) (key & 0x7fffL) ^ 0x3e8d;
  	if (CONSTANT_CACHE[slot] == null) {
  		CONSTANT_CACHE[slot] = (int) (CONSTANTS[slot] ^ key);
  	}
  	return CONSTANT_CACHE[slot];
  }

  /**
   * The RuntimeException return type lets callers write throw rethrow(...), ending the branch for
   * the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  	throw (T) thrown;
  }
  
}
