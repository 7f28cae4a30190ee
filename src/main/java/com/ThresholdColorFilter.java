/*
 * Builds a mask in which pixels whose summed red, green and blue fall below a threshold get one
 * fixed value and the rest become grey of their average, then runs that mask through the
 * superclass filter. The filtered mask is scaled by brightness, or recoloured through colorMap
 * when one is set, and drawn at the given opacity over the source, or over the destination alone
 * when keepBackground is set. Pixels move one row at a time through two reused width-sized
 * buffers.
 */
package com;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ThresholdColorFilter extends BaseImageFilter {
  /**
   * With threshold 0 no pixel falls below it, and brightness 0.5 halves the mask's channels.
   */
  private float opacity = 1;
  private float threshold = 0;
  private float brightness = 0.5f;
  private boolean keepBackground = false;
  /**
   * When null, the mask's channels are scaled directly instead.
   */
  private FloatToIntMapper colorMap;

  public void setOpacity(final float opacity) {
    this.opacity = opacity;
  }

  public float getOpacity() {
    return opacity;
  }

  public void setThreshold(final float brightness) {
    threshold = brightness;
  }

  public float getThreshold() {
    return threshold;
  }

  public void setBrightness(final float brightness) {
    this.brightness = brightness;
  }

  public float getBrightness() {
    return brightness;
  }

  public void setKeepBackground(final boolean keepBackground) {
    this.keepBackground = keepBackground;
  }

  public boolean isKeepBackground() {
    return keepBackground;
  }

  public void setColorMap(final FloatToIntMapper colorMapping) {
    colorMap = colorMapping;
  }

  public FloatToIntMapper getColorMap() {
    return colorMap;
  }

  @Override
  public BufferedImage filter(final BufferedImage src, BufferedImage dst) {
    int width = src.getWidth();
    int height = src.getHeight();

    int[] inPixels = new int[width];
    String[] em = AbstractPixelImageOp.getCachedStrings();
    int[] outPixels = new int[width];
    BufferedImage mask = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

    // The threshold is a fraction of the largest channel sum 3*255, so 0.5 gives t = 382, which is
    // compared with r+g+b below.
    int t = (int) (threshold * 3 * 255);
    for (int y = 0; y < height; y++) {

      getPixels(src, 0, y, width, 1, inPixels);
      for (int x = 0; x < width; x++) {
        int rgb = inPixels[x];
        int a = rgb & decryptInt(29633, 6183173100045382348L);
        int r = (rgb >> decryptInt(23059, 6772222824196184859L)) & decryptInt(17831, 7997452393106113708L);
        int g = (rgb >> decryptInt(28417, 6083588371148975630L)) & decryptInt(24142, 5604038104431664964L);
        int b = rgb & decryptInt(24142, 5604038104431664964L);
        int l = r + g + b;
        // pixels below the threshold get a fixed value, the rest become grey
        if (l < t) {
          outPixels[x] = decryptInt(27702, 8558362858658671930L);
        } else {
          l /= 3;
          outPixels[x] = a | (l << decryptInt(16484, 8047441880670798186L)) | (l << decryptInt(10687, 6766774595931203766L)) | l;
        }
      }
      setPixels(mask, 0, y, width, 1, outPixels);
    }

    // The superclass filter gets a null destination, and its result replaces the mask for the
    // second pass.
    mask = super.filter(mask, null);

    for (int y = 0; y < height; y++) {
      getPixels(mask, 0, y, width, 1, outPixels);
      getPixels(src, 0, y, width, 1, inPixels);
      for (int x = 0; x < width; x++) {
        int rgb = outPixels[x];
        int a = rgb & decryptInt(27702, 8558362858658671930L);
        int r = (rgb >> decryptInt(16484, 8047441880670798186L)) & decryptInt(24142, 5604038104431664964L);
        int g = (rgb >> decryptInt(10687, 6766774595931203766L)) & decryptInt(24142, 5604038104431664964L);
        int b = rgb & decryptInt(24142, 5604038104431664964L);
        // 0.33333334f is one third, so the mapper gets the channel mean times brightness:
        // 90+120+150 with brightness 0.5 gives 60.
        if (colorMap != null) {
          outPixels[x] = colorMap.mapToInt((r + g + b) * brightness * 0.33333334f);
        } else {
          // Compound assignment truncates the float product back to int, so 201 * 0.5 gives 100.
          r *= brightness;
          g *= brightness;
          b *= brightness;
          outPixels[x] = a | (ColorClamp.clamp(r) << decryptInt(16484, 8047441880670798186L)) | (ColorClamp.clamp(g) << decryptInt(10687, 6766774595931203766L))
              | ColorClamp.clamp(b);
        }
      }
      // The recoloured row overwrites the mask in place.
      setPixels(mask, 0, y, width, 1, outPixels);
    }

    if (dst == null) {
      dst = createCompatibleDestImage(src, null);
    }
    Graphics2D g = dst.createGraphics();
    // With keepBackground the source is not drawn, so only the destination's existing contents lie
    // under the mask.
    if (!keepBackground) {
      g.setComposite(AlphaComposite.SrcOver);
      g.drawRenderedImage(src, null);
    }
    g.setComposite(CompositeUtil.createComposite(1, opacity));
    g.drawRenderedImage(mask, null);
    g.dispose();

    return dst;
  }

  /**
   * Filled once by the static block and read by decryptInt; decodeCache memoises each decoded int
   * at the same index.
   */
  private static final long[] keyTable;
  private static final Integer[] decodeCache;
  static {
    // Reads data eight bytes at a time, packs each chunk big-endian into a long, XORs it with key
    // and stores it in keys. Once the first data is used up it reloads and switches state to 0,
    // and when that data ends too it publishes keys and an eight-slot cache.
    try {
      long key = 1306631389922111640L;
      long[] keys = new long[8];
      int keyIndex = 0;
      String data = "";
      int dataLength = "".length();
      int offset = 0;
      outer:
      while (true) {
        int currentOffset = offset;
        offset += 8;
        byte[] bytes = data.substring(currentOffset, offset).getBytes("");
        long[] target = keys;
        int currentKeyIndex = keyIndex;
        keyIndex++;
        long value =
          ((bytes[0] & 0xFFL) << 56) |
          ((bytes[1] & 0xFFL) << 48) |
          ((bytes[2] & 0xFFL) << 40) |
          ((bytes[3] & 0xFFL) << 32) |
          ((bytes[4] & 0xFFL) << 24) |
          ((bytes[5] & 0xFFL) << 16) |
          ((bytes[6] & 0xFFL) << 8) |
          (bytes[7] & 0xFFL);
        int state = -1;
        while (true) {
          long decoded = value ^ key;
          switch (state) {
            case 0:
              target[currentKeyIndex] = decoded;
              if (offset >= dataLength) {
                keyTable = keys;
                decodeCache = new Integer[8];
                break outer;
              }
              break;
            default:
              target[currentKeyIndex] = decoded;
              if (offset >= dataLength) {
                data = "";
                dataLength = "".length();
                offset = 0;
                break;
              }
              continue outer;
          }
          currentOffset = offset;
          offset += 8;
          bytes = data.substring(currentOffset, offset).getBytes("");
          target = keys;
          currentKeyIndex = keyIndex;
          keyIndex++;
          value =
            ((bytes[0] & 0xFFL) << 56) |
            ((bytes[1] & 0xFFL) << 48) |
            ((bytes[2] & 0xFFL) << 40) |
            ((bytes[3] & 0xFFL) << 32) |
            ((bytes[4] & 0xFFL) << 24) |
            ((bytes[5] & 0xFFL) << 16) |
            ((bytes[6] & 0xFFL) << 8) |
            (bytes[7] & 0xFFL);
          state = 0;
        }
      }
    } catch (Throwable t) {
      // Any failure, checked or not, is rethrown through sneakyThrow, so the class fails to
      // initialise.
      throw sneakyThrow(t);
    }

  }

  private static int decryptInt(int code, long key) {
    // The index comes from XORing code with the key's low 15 bits and a fixed mask, and it must
    // land within the eight slots of both arrays.
    int index = (code ^ (int) (key & 0x7FFF) ^ 0x410B);
    if (decodeCache[index] == null) {
      // The first call for an index XORs the table entry with key, truncated to int, and later
      // calls return the cached Integer.
      decodeCache[index] = (int) (keyTable[index] ^ key);
    }
    return decodeCache[index];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    throw (T) t;
  }

}
