/*
 * Paints a radial glow into one corner of a component's bounds and chooses the corner from the
 * component's style index and orientation. The static initializer unpacks a small table of encoded
 * longs, and styleValue decodes these on demand and caches them. paintCornerGlow compares the
 * style index against those values and against fixed numbers. It then fills the bounds with a
 * gradient centred on the chosen corner and marks that corner pixel. paintBackground routes the
 * generic painter call to it.
 */
package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.MultipleGradientPaint;
import java.awt.RadialGradientPaint;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Paints a radial gradient into one corner of a component.
 */
class CornerGlowPainter extends AbstractPainter {

   private static final float[] fractions;
   private static final Color[] colors;
   private static final long[] encodedValues;
   /**
    * This cache runs parallel to encodedValues, and a null entry means that index has not been
    * decoded yet.
    */
   private static final Integer[] decodedValues;

   static {
      try {
         final long key = 1779289978631629666L;
         final long[] values = new long[3];
         int count = 0;
         final String data = "";
         final int length = "".length();
         int pos = 0;
         // Each pass takes the next 8-character chunk, assembles its bytes big-endian into a long,
         // XORs it with the key and stores it in order.
         do {
            final byte[] bytes = data.substring(pos, pos + 8).getBytes("");
            pos += 8;
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
         } while (pos < length);
         encodedValues = values;
         decodedValues = new Integer[3];
         // With stops at 0.0 and 0.5 and NO_CYCLE, the colour is primaryColor at the corner and
         // plain white from half the gradient radius outward.
         fractions = new float[] { 0.0f, 0.5f };
         colors = new Color[] { ColorPalette.primaryColor, ColorPalette.white };
      } catch (Throwable thrown) {
         // The original throwable is rethrown without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * The constructor is private, so only this class can create instances.
    */
   private CornerGlowPainter() { }

   /**
    * Renders a radial gradient into the corner of a component selected by its style
    * index and orientation.
    *
    * @param g         The graphics device to receive this method.
    * @param bounds    The rectangular region to be filled.
    * @param component The component whose corner will glow.
    */
   public void paintCornerGlow(final Graphics2D g, final Rectangle bounds,
                               final StyledComponent component) {
      // The flag is read once, here, and picks between the orientation-aware corner choice and a
      // fallback that only asks whether the style index is zero.
      final String flag = RenderFlag.current();
      final boolean left2right = component.getComponentOrientation().isLeftToRight();

      if (flag != null) {
         // A bottom corner is chosen when the style index equals a decoded table value or 2.
         final boolean bottom = component.getStyleIndex() == styleValue(14401, 1552294392319821209L)
                                || component.getStyleIndex() == 2;
         final boolean right;
         // Left-to-right compares against two decoded values, while right-to-left compares against
         // the fixed indexes 2 and 4, so which index means "right" depends on orientation.
         if (left2right) {
            right = component.getStyleIndex() == styleValue(26811, 1921181376836539744L)
                    || component.getStyleIndex() == styleValue(30839, 5469388559655929261L);
         } else {
            right = component.getStyleIndex() == 2 || component.getStyleIndex() == 4;
         }
         if (bottom) {
            if (right) {
               // bottom right corner
               final Rectangle rect=new Rectangle(bounds.x, bounds.y, bounds.width * 2, bounds.height *
                                                                    2);
               // The gradient box is twice the size of the bounds and is placed so its centre sits
               // on the corner. For bounds (10,20,8,6) the box is (10,20,16,12) with centre
               // (18,26), which is the bottom-right corner. Only the bounds themselves are filled.
               g.setPaint(new RadialGradientPaint(rect, fractions,
                                                  colors,
                                                  MultipleGradientPaint.CycleMethod.NO_CYCLE));
               g.fill(bounds);
               // A line from a point to itself draws a single pixel at the corner, in
               // secondaryColor when the component is enabled and in borderColor otherwise.
               g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
               g.drawLine(bounds.x + bounds.width - 1, bounds.y + bounds.height - 1,
                          bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
            } else {
               // bottom left corner
               final Rectangle rect=new Rectangle(bounds.x - bounds.width, bounds.y, bounds.width * 2, bounds.height *2);
               // The box is shifted left by one width, so its centre lands at (x, y+height), the
               // bottom-left corner.
               g.setPaint(new RadialGradientPaint(rect, fractions,
                                                  colors,
                                                  MultipleGradientPaint.CycleMethod.NO_CYCLE));
               g.fill(bounds);
               g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
               g.drawLine(bounds.x, bounds.y + bounds.height - 1, bounds.x, bounds.y + bounds.height - 1);
            }
         } else if (right) {
            // top right corner
            final Rectangle rect=new Rectangle(bounds.x, bounds.y - bounds.height, bounds.width * 2, bounds.height * 2);
            // The box is shifted up by one height, which centres the glow on (x+width, y).
            g.setPaint(new RadialGradientPaint(rect, fractions,
                                               colors, MultipleGradientPaint.CycleMethod.NO_CYCLE));
            g.fill(bounds);
            g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
            g.drawLine(bounds.x + bounds.width - 1, bounds.y, bounds.x + bounds.width - 1, bounds.y);
         } else {
            // top left corner
            final Rectangle rect=new Rectangle(bounds.x - bounds.width, bounds.y - bounds.height, bounds.width * 2,bounds.height*2);
            // The box is shifted both left and up, which centres the glow on the origin (x, y) of
            // the bounds.
            g.setPaint(new RadialGradientPaint(rect, fractions,
                                               colors,
                                               MultipleGradientPaint.CycleMethod.NO_CYCLE));
            g.fill(bounds);
            g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
            g.drawLine(bounds.x, bounds.y, bounds.x, bounds.y);
         }
      } else {
         // without the flag only the raw style index is consulted; the top left corner is always painted
         if (component.getStyleIndex() != 0) {
            // top right corner
            final Rectangle rect=new Rectangle(bounds.x, bounds.y - bounds.height, bounds.width * 2, bounds.height * 2);
            g.setPaint(new RadialGradientPaint(rect, fractions,
                                               colors, MultipleGradientPaint.CycleMethod.NO_CYCLE));
            g.fill(bounds);
            g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
            g.drawLine(bounds.x + bounds.width - 1, bounds.y, bounds.x + bounds.width - 1, bounds.y);
         }
         // top left corner
         final Rectangle rect=new Rectangle(bounds.x - bounds.width, bounds.y - bounds.height, bounds.width * 2,bounds.height*2);
         g.setPaint(new RadialGradientPaint(rect, fractions,
                                            colors,
                                            MultipleGradientPaint.CycleMethod.NO_CYCLE));
         g.fill(bounds);
         g.setPaint(component.isEnabled() ? ColorPalette.secondaryColor : ColorPalette.borderColor);
         g.drawLine(bounds.x, bounds.y, bounds.x, bounds.y);
      }
      // This test runs only after painting, and the flag for this call was captured at the start,
      // so an update here cannot change the corner just drawn.
      if (RenderCheck.pending() != null) {
         RenderFlag.update("");
      }
   }

   /**
    * Paint a background for a component.
    *
    * @param g         The graphics device to receive this method.
    * @param bounds    The rectangular region to be filled.
    * @param component The component whose corner will glow.
    */
   @Override
   public void paintBackground(final Graphics2D g, final Rectangle bounds,
                               final JComponent component) {
      // The cast requires a StyledComponent, and any other JComponent raises ClassCastException.
      paintCornerGlow(g, bounds, (StyledComponent)component);
   }

   /**
    * Returns a style index decoded from the encoded table; decoded values are cached.
    */
   private static int styleValue(final int id, final long key) {
      // The table index comes from XORing the id, the key's low 15 bits and a constant. It must
      // fall in 0..2 because both arrays hold three entries.
      final int index = id ^ (int) (key & 0x7fffL) ^ 0x7dda;
      if (decodedValues[index] == null) {
         // Each entry is decoded once into the low 32 bits of the stored long XORed with the same
         // key, and later calls return the cached value.
         decodedValues[index] = (int) (encodedValues[index] ^ key);
      }
      return decodedValues[index];
   }

   /**
    * The unchecked cast lets any throwable escape without a throws clause. The RuntimeException
    * return type only lets callers write throw rethrow(...), since the method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
