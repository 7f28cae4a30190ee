/*
 * Transparent panel that wraps an optional component inside a margin-based border and paints a
 * border inside its own bounds. A ResizeHandler listens to its mouse and motion events, and
 * package-level static helpers read and change the pressed, hover, selection and extra-size state.
 * The extra width and height are added to the preferred size, and resetExtraSize clears them.
 */
package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

public class InsetPanel extends BasePanel {
   /**
    * Pixels added to the preferred size; they change only through the static helpers and
    * resetExtraSize.
    */
   private int extraWidth;
   private int extraHeight;
   /**
    * Selection and hover coordinates start at -1 and change only through the static assign
    * helpers.
    */
   private int selectedIndex;
   private boolean pressed;
   private int hoverX;
   private int hoverY;
   /**
    * Kept in step with the border insets by applyMargin; changing this object's fields directly
    * does not update the border.
    */
   private Insets margin;
   private static final String constraints = decodeString("");
   /**
    * Holds six decoded entries, one for each valueCache slot that constant can reach.
    */
   private static final long[] encodedValues = decodeValues("", "");
   private static final Integer[] valueCache = new Integer[6];

   public InsetPanel() {
      this((Component)null);
   }

   public InsetPanel(Component component) {
      this.extraWidth = 0;
      this.extraHeight = 0;
      this.selectedIndex = -1;
      this.pressed = false;
      this.hoverX = -1;
      this.hoverY = -1;
      // Left, bottom and right use the same id and key, so they decode to the same value; only top
      // can differ.
      this.margin = new Insets(constant(5865, 2195314037654215914L), constant(1316, 3222710582203371298L),
            constant(1316, 3222710582203371298L), constant(1316, 3222710582203371298L));
      this.setOpaque(false);
      this.applyMargin();
      // With no component the layout stays whatever BasePanel set; otherwise BorderLayout holds
      // the component under the decoded constraint.
      if (component != null) {
         this.setLayout(new BorderLayout());
         this.add(component, constraints);
      }

      // One handler instance receives both click and motion events, so it sees press, drag and
      // release of the same gesture.
      ResizeHandler handler = new ResizeHandler(this);
      this.addMouseListener(handler);
      this.addMouseMotionListener(handler);
   }

   private void applyMargin() {
      // Insets order is top, left, bottom, right, matching the order setBorderInsets is called
      // with here.
      this.setBorderInsets(this.margin.top, this.margin.left, this.margin.bottom, this.margin.right);
   }

   /**
    * Returns the live field, so mutating it needs a later setMargin call to take effect.
    */
   public Insets getMargin() {
      return this.margin;
   }

   public void setUniformMargin(int uniformMargin) {
      this.setMargin(new Insets(uniformMargin, uniformMargin, uniformMargin, uniformMargin));
   }

   public void setMargin(Insets margin) {
      this.margin = margin;
      this.applyMargin();
   }

protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // The border rectangle is offset and shrunk by decoded constants, so it tracks the current
      // width and height on every repaint.
      BorderPainter.paintBorder((Graphics2D)g,
            new Rectangle(constant(3471, 3234863040296896395L), constant(4966, 5953234533138684259L),
                  this.getWidth() - constant(362, 8670596037004807016L),
                  this.getHeight() - constant(29793, 4900195236049075814L)), true, true, true);
   }

public Dimension getPreferredSize() {
      Dimension preferredSize = super.getPreferredSize();
      // Adds the extra size to the base result; for example, a base of 100x50 with an extraWidth
      // of 20 gives 120x50.
      preferredSize.width += this.extraWidth;
      preferredSize.height += this.extraHeight;
      return preferredSize;
   }

   public void resetExtraSize() {
      this.extraHeight = this.extraWidth = 0;
      // revalidate makes the parent lay out again with the smaller preferred size.
      this.revalidate();
   }

static int assignSelectedIndex(InsetPanel insetPanel, int n) {
      return insetPanel.selectedIndex = n;
   }

static int selectedIndexOf(InsetPanel insetPanel) {
      return insetPanel.selectedIndex;
   }

static boolean assignPressed(InsetPanel insetPanel, boolean b) {
      return insetPanel.pressed = b;
   }

static int assignHoverX(InsetPanel insetPanel, int n) {
      return insetPanel.hoverX = n;
   }

static int assignHoverY(InsetPanel insetPanel, int n) {
      return insetPanel.hoverY = n;
   }

static boolean isPressedOf(InsetPanel insetPanel) {
      return insetPanel.pressed;
   }

static int hoverXOf(InsetPanel insetPanel) {
      return insetPanel.hoverX;
   }

static int hoverYOf(InsetPanel insetPanel) {
      return insetPanel.hoverY;
   }

static int addExtraWidth(InsetPanel insetPanel, int n) {
      // Returns the new total, so an extraWidth of 10 plus 5 returns 15.
      return insetPanel.extraWidth += n;
   }

static int assignExtraWidth(InsetPanel insetPanel, int extraWidth) {
      return insetPanel.extraWidth = extraWidth;
   }

static int extraWidthOf(InsetPanel insetPanel) {
      return insetPanel.extraWidth;
   }

static int addExtraHeight(InsetPanel insetPanel, int n) {
      return insetPanel.extraHeight += n;
   }

static int assignExtraHeight(InsetPanel insetPanel, int extraHeight) {
      return insetPanel.extraHeight = extraHeight;
   }

static int extraHeightOf(InsetPanel insetPanel) {
      return insetPanel.extraHeight;
   }

   // Looks up an obfuscated int constant, decoding it on first use.
   private static int constant(int id, long key) {
      // The slot must be between 0 and 5 to index both six-entry arrays; each value is decoded
      // once and then served from the cache.
      int slot = id ^ (int) (key & 0x7fffL) ^ 0x4a06;
      if (valueCache[slot] == null) {
         valueCache[slot] = (int) (encodedValues[slot] ^ key);
      }
      return valueCache[slot];
   }

   // Restores an obfuscated string constant; at least one character is always processed.
   private static String decodeString(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 49;
               break;
            case 1:
               mask = 57;
               break;
            case 2:
               mask = 20;
               break;
            case 3:
               mask = 41;
               break;
            case 4:
               mask = 17;
               break;
            case 5:
               mask = 58;
               break;
            default:
               mask = 70;
               break;
         }
         // Each character is XORed with 77 XOR a mask picked by its position modulo 7, so the
         // masks repeat every seven characters.
         chars[i] = (char) (chars[i] ^ (77 ^ mask));
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   // Splits both encoded texts into 8-byte blocks, each XORed with a fixed key, filling one array in order.
   private static long[] decodeValues(String first, String second) {
      try {
         long key = 6446757524717427793L;
         long[] result = new long[6];
         int index = 0;
         int offset = 0;
         do {
            // Each text must have a length that is a multiple of eight; blocks from the first text
            // fill the array from index 0, and the second text continues where the first stopped.
            byte[] bytes = first.substring(offset, offset + 8).getBytes("");
            offset += 8;
            result[index++] = toLong(bytes) ^ key;
         } while (offset < first.length());
         offset = 0;
         do {
            // The index carries on from the first loop, so the two texts together must give
            // exactly six blocks or writing into the array fails.
            byte[] bytes = second.substring(offset, offset + 8).getBytes("");
            offset += 8;
            result[index++] = toLong(bytes) ^ key;
         } while (offset < second.length());
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static long toLong(byte[] bytes) {
      // Big-endian packing with 0xff masks, the same as in ColorPanel.
      return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
