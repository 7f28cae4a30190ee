/*
 * Caches, per character, a short that packs two side bearings measured from the glyph's pixel
 * bounds against the FontMetrics advance width. getAdvance and getGlyphWidth look up that short,
 * fill the map through computeGlyphMetrics on a miss when SwingHelper.getMode() returns null, and
 * each unpack one field with masks, shifts and an offset. Every numeric constant comes from
 * decodeConstant, which reads the key-word table built once in the static initializer and memoizes
 * each result. equals and hashCode depend on the font and render context, never on cached entries.
 */
package com;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.util.HashMap;
import java.util.Map;

class GlyphMetricsCache {
  private final FontMetrics metrics;
  private final Font font;
  private final FontRenderContext renderContext;
  private final Map cache;

  /**
   * One-element array shared by every computeGlyphMetrics call to hand the character to
   * createGlyphVector; each call overwrites it.
   */
  private final static char buffer[] = new char[1];
  /**
   * Read from WindowUtils rather than from this class; when true, the null-mode branch of the
   * constructor returns before its null checks.
   */
  static final boolean assertionsDisabled = !WindowUtils.class.desiredAssertionStatus();
  public GlyphMetricsCache(FontMetrics metrics) {
    String mode = SwingHelper.getMode();
    this.metrics = metrics;
    this.font = metrics.getFont();
    this.renderContext = metrics.getFontRenderContext();
    // With a null mode the map is created and, unless assertions are disabled, the font and render
    // context are checked. With a non-null mode no map exists, and a null render context still
    // ends in AssertionError.
    if (mode == null) {
      this.cache = new HashMap();
      if (assertionsDisabled)
        return;
    } else {
      this.cache = null;
    }
    if ((mode != null || font != null) && renderContext != null)
      return;
    throw new AssertionError();
  }

  public int getAdvance(char c) {
    String mode = SwingHelper.getMode();
    Object obj;
    java.lang.Short packed;
    // A miss leaves packed null. It is computed and stored only when mode is null, so in that mode
    // each character is measured at most once per instance.
    obj = cache.get(Character.valueOf(c));
    packed = (java.lang.Short)obj;
    if ((mode == null) && (packed == null)) {
      packed = computeGlyphMetrics(c);
      cache.put(Character.valueOf(c), packed);
    } 
    // Masks the packed short, shifts the upper field down, and subtracts the same offset that
    // computeGlyphMetrics added when packing.
    return ((decodeConstant(17385, 6578449476650503238L) & packed.shortValue()) >>> decodeConstant(15720, 8802378366684230344L)) - decodeConstant(17425, 241585815428041651L);
  }
  public int getGlyphWidth(char c) {
    String mode = SwingHelper.getMode();
    Object obj;
    java.lang.Short packed;
    obj = cache.get(Character.valueOf(c));
    packed = (java.lang.Short)obj;
    if ((mode == null) && (packed == null)) {
      packed = computeGlyphMetrics(c);
      cache.put(Character.valueOf(c), packed);
    } 
    // Masks out the lower field and subtracts the packing offset that was added to the right
    // bearing.
    return (decodeConstant(9003, 4505525811107097735L) & packed.shortValue()) - decodeConstant(17425, 241585815428041651L);
  }
  // Packs the left and right side bearings of a glyph into one short.
  private short computeGlyphMetrics(char c) {
    buffer[0] = c;
    GlyphVector vector;
    Rectangle bounds;
    vector = font.createGlyphVector(renderContext, buffer);
    String mode = SwingHelper.getMode();
    bounds = vector.getGlyphPixelBounds(0, renderContext, 0.0F, 0.0F);
    // Example: bounds.x = -1, width 9 and charWidth 7 give a left bearing of -1 and a right
    // bearing of -1 + 9 - 7 = 1. With an LCD hint, both are nudged toward zero and end as 0 and 0.
    int leftSideBearing = bounds.x;
    int rightSideBearing = bounds.x + bounds.width - metrics.charWidth(c);
    if (mode == null) {
      // LCD antialiasing shifts the pixel bounds by one pixel on each side
      if (leftSideBearing < 0) {
        Object obj = renderContext.getAntiAliasingHint();
        if (obj == RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB)
          leftSideBearing++;
        else if (obj == RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HBGR)
          leftSideBearing++;
      }
      if (rightSideBearing > 0) {
        Object obj1 = renderContext.getAntiAliasingHint();
        if (obj1 == RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB)
          rightSideBearing--;
        else if (obj1 == RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HBGR)
          rightSideBearing--;
      }
      // out-of-range bearings are stored as zero
      if (leftSideBearing < decodeConstant(21427, 2140305497940499472L)
          || leftSideBearing > decodeConstant(16803, 4006517586498784777L))
        leftSideBearing = 0;
      if (rightSideBearing < decodeConstant(15892, 6166191262402474431L)
          || rightSideBearing > decodeConstant(17425, 241585815428041651L))
        rightSideBearing = 0;
    }
    // The same offset is added to both bearings. The left one is then shifted above the right, and
    // the getters reverse this by masking, shifting and subtracting that offset.
    return (short)(((leftSideBearing + decodeConstant(17425, 241585815428041651L)) << decodeConstant(25715, 6341177783699778525L)) + rightSideBearing + decodeConstant(17425, 241585815428041651L));
  }

  @Override
  public boolean equals(Object object) {
	String mode = SwingHelper.getMode();
	GlyphMetricsCache that;
	// With a null mode, identity and type are checked first; otherwise the object is cast
	// directly.
	if ((mode == null) && (object == this))
		return true;
	if ((mode == null) && (!(object instanceof GlyphMetricsCache)))
		return false;
	that = (GlyphMetricsCache)object;
	// In a non-null mode only the fonts are compared; in a null mode the render contexts must also
	// be equal.
	boolean bool = font.equals(that.font);
	if (mode != null)
		return bool;
	if (bool)
		return renderContext.equals(that.renderContext);
	else
		return false;
  }

  @Override
  public int hashCode() {
	String mode = SwingHelper.getMode();
	// Mixes in the font hash only when mode is null and the font exists, and the render context
	// hash whenever it is non-null. Each step multiplies the running result by a constant.
	int result = decodeConstant(25276, 5389899735197953297L);
	if (mode == null)
		if (font != null)
			result = decodeConstant(1779, 1943290617856051546L) * result + font.hashCode();
	if (renderContext != null)
		result = decodeConstant(32345, 8202851128078021105L) * result + renderContext.hashCode();
    return result;
  } 

  private static final int decodeConstant(int i, long l)
  {
	// The slot index is i XOR the low 15 bits of l XOR 0x4faa, and it must fall within the
	// eleven-entry tables. The int value is computed on first request and reused after that.
	int j = i ^ (int)(l & 0x7fffL) ^ 0x4faa;
	if(cachedValues[j] == null)
		cachedValues[j] = (int)(keyWords[j] ^ l);
	return cachedValues[j];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so any Throwable, checked or not, escapes without being declared.
    // Callers write "throw rethrow(x)" only to satisfy the compiler.
    throw (T) thrown;
  }

  private final static long keyWords[];
  private final static Integer cachedValues[];
  static
  {
    try
    {
      long key = 1713784925716413036L;
      long words[] = new long[11];
      int count = 0;
      String data = "";
      int length = "".length();
      int pos = 0;
      boolean second = false;
      // each 8-byte chunk of the two tables is one key word
      while (true)
      {
        int start = pos;
        pos += 8;
        byte abyte0[] = data.substring(start, pos).getBytes("");
        // The eight bytes are assembled big-endian into one long and XORed with the key.
        words[count++] =
          ((abyte0[0] & 255L) << 56 |
          (abyte0[1] & 255L) << 48 |
          (abyte0[2] & 255L) << 40 |
          (abyte0[3] & 255L) << 32 |
          (abyte0[4] & 255L) << 24 |
          (abyte0[5] & 255L) << 16 |
          (abyte0[6] & 255L) << 8 |
          (abyte0[7] & 255L)) ^ key;
        // When the first string is used up, the loop resets the position and moves to the second
        // string; the end of the second string ends the loop.
        if (pos >= length)
        {
          if (second)
            break;
          data = "";
          length = "".length();
          pos = 0;
          second = true;
        }
      }
      keyWords = words;
    }
    catch(Throwable throwable)
    {
      // Any failure while building the table is passed through unchanged, which aborts class
      // initialization.
      throw rethrow(throwable);
    }
    // Same length as keyWords; it holds decodeConstant results, which are filled lazily.
    cachedValues = new Integer[11];
  }
}
