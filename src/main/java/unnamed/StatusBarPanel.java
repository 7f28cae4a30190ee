package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JPanel;

class StatusBarPanel extends JPanel {

   //FIELDS
   final Settings6 controller;
   /**
    * Raw table entries, six longs, filled by the static block; each still needs XOR with a
    * per-call key in decodeConstant.
    */
   private static final long[] encodedConstants;
   /**
    * Cache of decoded entries, same length as encodedConstants; null marks a slot not yet decoded.
    */
   private static final Integer[] decodedConstants;
   Color baseColor;
   Color highlightColor; final TabWindow parentPane;

   // Unpacks the encoded constant table, eight bytes per entry
   static {
      try {
         long key = 8970885630801764745l;
         long[] values = new long[6];
         int index = 0;
         String encoded = "";
         int length = "".length();
         int offset = 0;
         outer:
         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = encoded.substring(start, offset).getBytes("");
            long[] target = values;
            int slot = index;
            index++;
            // Big-endian packing: bytes[0] lands in the top 8 bits, and masking with 255 stops
            // sign extension, so a byte of -1 adds 0xFF rather than all ones.
            long packed = (bytes[0] & 255l) << 56 | (bytes[1] & 255l) << 48 | (bytes[2] & 255l) << 40
                  | (bytes[3] & 255l) << 32 | (bytes[4] & 255l) << 24 | (bytes[5] & 255l) << 16
                  | (bytes[6] & 255l) << 8 | bytes[7] & 255l;
            // state -1 marks the first segment, handled by the default branch; 0 marks later
            // entries, handled by case 0.
            int state = -1;
            while(true) {
               long decoded = packed ^ key;
               switch(state) {
               case 0:
                  target[slot] = decoded;
                  if(offset >= length) {
                     encodedConstants = values;
                     decodedConstants = new Integer[6];
                     break outer;
                  }
                  break;
               default:
                  target[slot] = decoded;
                  if(offset >= length) {
                     // End of the first segment: the next segment is loaded and offset restarts at
                     // 0 before reading on.
                     encoded = "";
                     length = "".length();
                     offset = 0;
                     break;
                  }
                  continue outer;
               }
               int nextStart = offset;
               offset += 8;
               byte[] nextBytes = encoded.substring(nextStart, offset).getBytes("");
               target = values;
               slot = index;
               index++;
               packed = (nextBytes[0] & 255l) << 56 | (nextBytes[1] & 255l) << 48 | (nextBytes[2] & 255l) << 40
                     | (nextBytes[3] & 255l) << 32 | (nextBytes[4] & 255l) << 24 | (nextBytes[5] & 255l) << 16
                     | (nextBytes[6] & 255l) << 8 | nextBytes[7] & 255l;
               state = 0;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   //CONSTRUCTORS
   StatusBarPanel(TabWindow parentPane, LayoutManager layout, Settings6 controller) {
      super(layout);
      this.parentPane = parentPane;
      this.controller = controller;

      try {
         // Green and blue use the same (id, key) pair, so they decode to the same value and the
         // second call is served from the cache.
         Color base = new Color(decodeConstant(11358, 8756166312212592970l), decodeConstant(21513, 162557676342509854l), decodeConstant(21513, 162557676342509854l));
         // Stored into the field paintComponent reads as its default line color.
         StringDecoder.getField(155999215617506830l).set(this, base);
         Color highlight = new Color(decodeConstant(1565, 4617671624137626379l), decodeConstant(19849, 7124401421776230555l), decodeConstant(19849, 7124401421776230555l));
         StringDecoder.getField(433327328574911333l).set(this, highlight);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   //METHODS

   @Override
   protected void paintComponent(Graphics graphics) {
      try {
         String[] flags = PanelBase.getStringTable();
         super.paintComponent(graphics);
         Graphics2D graphics2d = (Graphics2D)graphics;
         Color color = (Color)StringDecoder.getField(155999215617506830l).get(this);
         int inset;
         if(flags == null) {
            Object owner = StringDecoder.getField(172689974155154823l).get(this);
            // When the owner's TabContainer field is null, no list is read and the base color is
            // used.
            if(((TabContainer)StringDecoder.getField(493158471773442262l).get(owner)) != null) {
               Object host = StringDecoder.getField(493158471773442262l).get(StringDecoder.getField(172689974155154823l).get(this));
               Method method = StringDecoder.getMethod(230171768324088030l);
               ArrayList list;
               try {
                  list = (ArrayList)method.invoke(host, StringDecoder.attrArgs());
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               inset = list.size();
               if(flags == null) {
                  // Use the highlight color while the list has entries
                  if(inset > 0) {
                     color = (Color)StringDecoder.getField(433327328574911333l).get(this);
                  }

                  graphics.setColor(color);
                  inset = 3;
               }
            } else {
               graphics.setColor(color);
               inset = 3;
            }
         } else {
            // With a non-null table no color is set here, so the line uses the graphics context's
            // current color.
            inset = 3;
         }

         // For a panel 24 pixels high the line runs across the full width at y = 21.
         graphics.drawLine(0, this.getHeight() - inset, this.getWidth(), this.getHeight() - inset);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void paint(Graphics graphics) {
      try {
         String[] flags = PanelBase.getStringTable();
         // super.paint runs paintComponent and the children first, so the vertical line below is
         // drawn over them.
         super.paint(graphics);
         Settings6 settings = (Settings6)StringDecoder.getField(244518086307245336l).get(this);
         if(flags == null) {
            // Without a settings object nothing beyond the normal painting is drawn.
            if(settings == null) {
               return;
            }

            settings = (Settings6)StringDecoder.getField(244518086307245336l).get(this);
         }

         Method method = StringDecoder.getMethod(577875833820570498l);
         boolean enabled;
         try {
            enabled = (Boolean)method.invoke(settings, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         if(enabled) {
            graphics.setColor(new Color(decodeConstant(4779, 7555857428914292664l), decodeConstant(5565, 8906316268934283432l), decodeConstant(5565, 8906316268934283432l)));
            // Ends at height - 3, the row of the horizontal line, so a 24-pixel panel gets y 0 to
            // 21.
            graphics.drawLine(0, 0, 0, this.getHeight() - 3);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes a table entry on first use and caches it
   private static int decodeConstant(int id, long key) {
      // Maps (id, key) to a slot in 0..5; any other result throws ArrayIndexOutOfBoundsException.
      int slot = id ^ (int)(key & 32767l) ^ 21782;
      if(decodedConstants[slot] == null) {
         // Decoded once per slot: the entry is XORed with key and truncated to its low 32 bits,
         // and later calls reuse the cached Integer.
         decodedConstants[slot] = (int)(encodedConstants[slot] ^ key);
      }

      return decodedConstants[slot].intValue();
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
