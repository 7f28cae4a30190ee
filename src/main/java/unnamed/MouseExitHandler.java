/*
 * Reacts only to the mouse leaving a component; the other four MouseListener callbacks are empty.
 * On exit it hands three task objects, each built around this handler, to the same method on an
 * object held in a static field, and pairs each task with an int from lookupKey. Fields and
 * methods are resolved through StringDecoder by key. The static initializer fills keys with one
 * long for each eight-byte slice of a string XORed with a seed and sizes cache to match, and
 * lookupKey derives each int lazily and stores it.
 */
package unnamed;

import com.BasePanel;
import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MouseExitHandler implements MouseListener {
   final ColumnSizer sizer;
   /**
    * keys and cache are parallel arrays of length three; a cache slot stays null until lookupKey
    * first fills it.
    */
   private static final long[] keys;
   private static final Integer[] cache;

   static {
      try {
         long seed = 3204507853210650952L;
         long[] values = new long[3];
         int index = 0;
         String encoded = "";
         int length = "".length();
         int offset = 0;
         while (true) {
            int start = offset;
            offset += 8;
            byte[] bytes = encoded.substring(start, offset).getBytes("");
            // Eight bytes are packed big-endian into one long, with the first byte in the top
            // eight bits, and the result is XORed with the seed.
            values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
            // The loop advances eight characters at a time and stops once the offset reaches the
            // string length.
            if (offset >= length) {
               break;
            }
         }
         keys = values;
         cache = new Integer[3];
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   MouseExitHandler(final ColumnSizer sizer) {
      this.sizer = sizer;
   }

   @Override
   public void mouseReleased(MouseEvent me) {
   }

   @Override
   public void mousePressed(MouseEvent me) {
   }

   @Override
   public void mouseExited(MouseEvent me) {
      try {
         int[] flags = ColumnSizer.flags();
         // get(null) reads a static field, so all three submissions go to the same shared object.
         Object registry = StringDecoder.getField(388376917454860932L).get(null);
         // The three tasks are submitted in a fixed order: ReflectiveRunner4, then Worker, then
         // RefreshTask3.
         Object[] runnerArgs = StringDecoder.args(new ReflectiveRunner4(this), lookupKey(15643, 9187351744884100080L));
         Method scheduler = StringDecoder.getMethod(266288712085965362L);
         try {
            scheduler.invoke(registry, runnerArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         int[] flagsCopy = flags;
         Object workerRegistry = StringDecoder.getField(388376917454860932L).get(null);
         Object[] workerArgs = StringDecoder.args(new Worker(this), lookupKey(5173, 2458248588370961117L));
         Method workerScheduler = StringDecoder.getMethod(266288712085965362L);
         try {
            workerScheduler.invoke(workerRegistry, workerArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         Object refresherRegistry = StringDecoder.getField(388376917454860932L).get(null);
         Object[] refresherArgs = StringDecoder.args(new RefreshTask3(this), lookupKey(24283, 8257302625511942194L));
         Method refresherScheduler = StringDecoder.getMethod(266288712085965362L);
         try {
            refresherScheduler.invoke(refresherRegistry, refresherArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         // The replacement of ColumnSizer's flags with a new one-element array holding zero
         // happens only after all three submissions, and only when BasePanel.flowToken() returns
         // non-null.
         if (BasePanel.flowToken() != null) {
            ColumnSizer.setFlags(new int[1]);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public void mouseEntered(MouseEvent me) {
   }

   @Override
   public void mouseClicked(MouseEvent me) {
   }

   // Decodes an int constant on first use and caches it.
   private static int lookupKey(int salt, long seed) {
      // The index derived from salt and the low fifteen bits of seed must be in 0 to 2, or the
      // array access throws ArrayIndexOutOfBoundsException.
      int index = salt ^ (int)(seed & 32767L) ^ 30441;
      // A decoded value is stored on first use, so later calls with the same arguments skip the
      // XOR and return the same Integer.
      if (cache[index] == null) {
         cache[index] = (int)(keys[index] ^ seed);
      }

      return cache[index];
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
