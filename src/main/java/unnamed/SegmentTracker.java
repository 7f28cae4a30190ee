/*
 * Scans a string for a marker character and records positions in two lists. The constructor
 * creates both lists and stores the text, then invokes a method found through StringDecoder.
 * scanText adds the index after each marker to one list and passes each marker index to a
 * looked-up method. addPair adds a position and its successor to that same list, and the position
 * alone to the other. containsStart and containsRange answer membership by linear search. The
 * static initializer builds DEFAULT_TEXT and a key table from which decodeInt derives integer
 * constants, caching each one.
 */
package unnamed;

import com.Markers;
import com.StringDecoder;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class SegmentTracker {
  ArrayList starts;
  ArrayList ranges;
  String text;
  
  public static void main(String[] args) {
    try {
      PrintStream out = System.out;
      SegmentTracker st = new SegmentTracker(DEFAULT_TEXT);
      // The argument is a constant produced by decodeInt, and the boolean result of the looked-up
      // method is printed.
      Object[] params = StringDecoder.args(decodeInt(11769, 3652905388264958844L));
      Method method = StringDecoder.getMethod(416740220276092047L);
      boolean result;
      try {
        result = (Boolean) method.invoke(st, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      out.println(result);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  
  public SegmentTracker(String s) {
    try {
      // The lists and the text are set before the reflective call below, so that call sees
      // initialized state.
      StringDecoder.getField(146154677724726531L).set(this, new ArrayList());
      StringDecoder.getField(232915715875859675L).set(this, new ArrayList());
      StringDecoder.getField(534533505321913417L).set(this, s);
      Object[] params = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(382920461389417432L);
      try {
        method.invoke(this, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  void scanText() {
    try {
      String[] flags = Markers.current();
      boolean in = false;
      // The text is read back through reflection on every pass, and the loop bound is its current
      // length.
      for (int i = 0; i < ((String) StringDecoder.getField(534533505321913417L).get(this)).length(); i++) {
        // If Markers.current() returned null, the scan stops before recording anything.
        if (flags == null) {
          break;
        }
        // the position right after a marker is recorded as well
        if (in) {
          ((ArrayList) StringDecoder.getField(146154677724726531L).get(this)).add(i);
          in = false;
          // The index right after a marker is never tested as a marker itself. With markers at 3
          // and 4, index 4 is added to the list and the scan moves on to 5.
          continue;
        }
        if (((String) StringDecoder.getField(534533505321913417L).get(this)).charAt(i) == decodeInt(31120, 8152296831967166228L)) {
          in = true;
          Object[] params = StringDecoder.args(i);
          Method method = StringDecoder.getMethod(196196524577674886L);
          try {
            method.invoke(this, params);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          in = false;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Adds pos and pos+1 to one list and pos alone to the other, so the first list grows by two
   * entries per call and the second by one.
   */
  public void addPair(int pos) {
    try {
      ((ArrayList) StringDecoder.getField(146154677724726531L).get(this)).add(pos);
      ((ArrayList) StringDecoder.getField(146154677724726531L).get(this)).add(pos+1);
      ((ArrayList) StringDecoder.getField(232915715875859675L).get(this)).add(pos);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  public boolean containsStart(int pos) { 
    try {
      String[] flags = Markers.current();
      boolean found = false;
      // This searches the list that addPair fills with both pos and pos+1.
      Iterator iter = ((ArrayList) StringDecoder.getField(146154677724726531L).get(this)).iterator();
      while (iter.hasNext()) {
        int epos = ((Integer) iter.next()).intValue();
        // If Markers.current() returned null, the answer is pos being odd, but only when the list
        // has an entry. For example, pos 5 with a non-empty list gives true, while an empty list
        // gives false.
        if (flags == null)
          return (pos & 1) != 0;
        if (pos == epos) {
          found = true;
          break;
        }
      }
      return found;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  public boolean containsRange(int pos) { 
    try {
      boolean found = false;
      String[] flags = Markers.current();
      // This searches the list that addPair fills with pos alone.
      Iterator iter = ((ArrayList) StringDecoder.getField(232915715875859675L).get(this)).iterator();
      while (iter.hasNext()) {
        int epos = ((Integer) iter.next()).intValue();
        // With a null flags array and a non-empty list, the result depends only on pos being odd.
        if (flags == null)
          return (pos & 1) != 0;
        if (pos == epos) {
          found = true;
          break;
        }
      }
      return found;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  private static final String DEFAULT_TEXT;
  private static final long[] KEYS;
  private static final Integer[] CACHE;

  static {
    try {
      char[] ch = decodeChars("".toCharArray());
      DEFAULT_TEXT = new String(ch).intern();
      long key = 4544509559427520432L;
      long[] keys = new long[2];
      int i = 0;
      String packed = "";
      int length = "".length();
      int p = 0;
      do {
        int start = p;
        p += 8;
        byte[] bb = packed.substring(start, p).getBytes("");
        // Packs each 8-byte slice big-endian into one long and XORs it with key, giving one table
        // entry per slice.
        keys[i++] = ((bb[0] & 0xffL) << 56 | (bb[1] & 0xffL) << 48 | (bb[2] & 0xffL) << 40 | (bb[3] & 0xffL) << 32 | (bb[4] & 0xffL) << 24 | (bb[5] & 0xffL) << 16 | (bb[6] & 0xffL) << 8 | bb[7] & 0xffL) ^ key;
      } while (p < length);
      KEYS = keys;
      // The cache has one slot per key, matching the two-entry table.
      CACHE = new Integer[2];
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static int decodeInt(int id, long seed) {
    // The index is formed from the low 15 bits of seed XOR id XOR 0x684, and it must fall in 0 or
    // 1 to fit KEYS and CACHE.
    int index = (int)(seed & 0x7FFF)  ^ (id ^ 0x684);
    // Each slot is filled on first use only. A later call that reaches the same index returns that
    // first value, whatever its seed.
    if (CACHE[index] == null)
      CACHE[index] = (int)(KEYS[index] ^ seed);
    return CACHE[index]; }
  
  
  private static char[] decodeChars(char[] chars) {
    int length = chars.length;
    int index = 0;
    do {
      char ch = chars[index];
      // Each char is XORed with 124 and with one of seven key characters chosen by index mod 7.
      ch = (char) (ch ^ 124 ^ (index % 7 == 0 ? '\21' : index % 7 == 1 ? '2' : index % 7 == 2 ? 'i' : index % 7 == 3 ? 'h' : index % 7 == 4 ? 'O' : index % 7 == 5 ? 'a' : '5'));
      chars[index] = ch;
      index++;
    } while (index < length);
    
    return chars;
  }
  
  /**
   * Rethrows the caught throwable unwrapped, checked or not.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
