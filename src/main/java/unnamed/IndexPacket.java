/*
 * Models a datagram carrying a list of int values followed by a trailer of six ints. The building
 * constructor writes a header, then the values, then the indexes endIndex-2, endIndex-1 and
 * endIndex, each with the id of the matching CompletedTransfer from the supplied map. The parsing
 * constructor validates the declared value count against the received length, then reads the
 * values and the trailer into the start and end fields. Both constructors let
 * PacketBase.getEntries gate parts of the work.
 */
package unnamed;

import com.BasePanel;

import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.HashMap;

public class IndexPacket extends PacketBase {
  /**
   * Holds Integer objects; the building constructor casts each element to Integer, so any other
   * element type fails with ClassCastException.
   */
  ArrayList values;
  byte[] buffer;
  int sequence2;
  /**
   * startIndex through endRefs are set only by the parsing constructor and stay zero on a built
   * packet.
   */
  int startIndex;
  int startOffset;
  int startRefs;
  int endIndex;
  int endOffset;
  int endRefs;

  public IndexPacket(long sessionId, ArrayList values, int sequence2, HashMap completedTasks, int endIndex, int uploadId, int idToFlatten) {
    BasePanel[] entries = PacketBase.getEntries();
    buffer = null;
    this.total = idToFlatten;
    this.sequence = uploadId;
    this.values = values;
    this.sequence2 = sequence2;
    // i1 covers four bytes per value plus a constant, and the trailer offsets below are measured
    // from it; with three values, i1 is 12 plus that constant.
    int i1 = 4 * values.size() + lookupConstant(9016, 5994328404459824730L);
    this.buffer = new byte[i1 + lookupConstant(28510, 5123224870878439991L) + lookupConstant(16934, 8215653496271816520L)];
    // Header flags are fixed to ConfigTable.value16 and sit at byte offset 2, between the version
    // at 0 and the sequence at 4.
    this.flags = ConfigTable.value16;
    ShortCodec.write(this.version, this.buffer, 0);
    ShortCodec.write(this.flags, this.buffer, 2);
    IntCodec.write(this.sequence, this.buffer, 4);
    IntCodec.write(this.total, this.buffer, lookupConstant(21768, 2705968805839196260L));
    IntCodec.write(sequence2, this.buffer, lookupConstant(6322, 8436200449901600215L));
    ShortCodec.write((short)values.size(), this.buffer, lookupConstant(28706, 8579420013791999301L));
    int i2 = 0;

    // Without entries the first value is written before the size is checked.
    boolean checkSize = (entries != null);
    if (!checkSize)
      BasePanel.setStrings(new String[4]);
    while (true) {
      if (checkSize && i2 >= values.size())
        break;
      // Each value lands four bytes after the previous one; without entries an empty list throws
      // here, because index 0 is read before any size check.
      IntCodec.write(((Integer)values.get(i2)).intValue(), this.buffer, lookupConstant(11491, 6181462868340812171L) + 4 * i2 + lookupConstant(21768, 2705968805839196260L));
      i2++;
      checkSize = true;
    }
    // The trailer names three consecutive indexes ending at endIndex (for endIndex 10 they are 8,
    // 9 and 10), each paired with the id the map holds under it, or 0 when the map has none.
    i2 = endIndex - 2;
    IntCodec.write(i2, this.buffer, i1 + lookupConstant(21768, 2705968805839196260L));
    CompletedTransfer data21 = (CompletedTransfer)completedTasks.get(Integer.valueOf(i2));
    int i3 = 0;
    // Reference ids and the packet are only produced when entries are available.
    if (entries != null) {
      i3 = (data21 == null) ? 0 : data21.getId();
      IntCodec.write(i3, this.buffer, i1 + 4 + lookupConstant(21768, 2705968805839196260L));
    } 
    i2 = endIndex - 1;
    IntCodec.write(i2, this.buffer, i1 + lookupConstant(21768, 2705968805839196260L) + lookupConstant(21768, 2705968805839196260L));
    CompletedTransfer data22 = (CompletedTransfer)completedTasks.get(Integer.valueOf(i2));
    i3 = 0;
    if (entries != null) {
      i3 = (data22 == null) ? 0 : data22.getId();
      IntCodec.write(i3, this.buffer, i1 + lookupConstant(6322, 8436200449901600215L) + lookupConstant(21768, 2705968805839196260L));
    } 
    i2 = endIndex;
    IntCodec.write(i2, this.buffer, i1 + lookupConstant(28706, 8579420013791999301L) + lookupConstant(21768, 2705968805839196260L));
    CompletedTransfer data23 = (CompletedTransfer)completedTasks.get(Integer.valueOf(i2));
    i3 = 0;
    if (entries != null) {
      i3 = (data23 == null) ? 0 : data23.getId();
      IntCodec.write(i3, this.buffer, i1 + lookupConstant(18344, 6210854252616598215L) + lookupConstant(21768, 2705968805839196260L));
      // The DatagramPacket wraps this.buffer itself, so later changes to buffer change what is
      // sent.
      this.packet = new DatagramPacket(this.buffer, this.buffer.length);
    } 
  }

  public IndexPacket(DatagramPacket packet) {
    BasePanel[] entries = PacketBase.getEntries();
    this.buffer = null;
    this.packet = packet;
    // Fields are read from the backing array starting at index 0, while the bounds check below
    // uses the packet's offset plus length.
    this.buffer = packet.getData();
    this.version = ShortCodec.read(this.buffer, 0);
    this.flags = ShortCodec.read(this.buffer, 2);
    this.sequence = IntCodec.read(this.buffer, 4);
    this.total = IntCodec.read(this.buffer, lookupConstant(3746, 1652101361221536705L));
    this.sequence2 = IntCodec.read(this.buffer, lookupConstant(412, 7203171563503977719L));
    short s = ShortCodec.read(this.buffer, lookupConstant(11434, 8312314825262279118L));
    int limit = packet.getOffset() + packet.getLength();
    int valuesEnd = lookupConstant(568, 1234053477104650078L) + 4 * s + lookupConstant(21768, 2705968805839196260L);
    int trailerEnd = lookupConstant(11491, 6181462868340812171L) + 4 * s + lookupConstant(4447, 257635185061303349L) + lookupConstant(21768, 2705968805839196260L);
    // A negative count, or a values block or trailer that would end past limit, raises
    // IllegalArgumentException before anything beyond the header is read.
    if (s < 0 || valuesEnd > limit || trailerEnd > limit)
      throw new IllegalArgumentException("Invalid value count: " + s);
    this.values = new ArrayList();
    int i = 0;

    // With entries, the count is checked before each read, so a zero count reads no values;
    // without entries, one value is read before the first check.
    boolean checkSize = (entries != null);
    while (true) {
      int i1;
      if (checkSize) {
        if (i < s) {
          checkSize = false;
          continue;
        }
        // Offset of the last value slot as the building constructor lays the values out, so the
        // six trailer ints are read at fixed distances past the values.
        i1 = lookupConstant(11491, 6181462868340812171L) + 4 * s - 4;
        this.startIndex = IntCodec.read(this.buffer, i1 + 4 + lookupConstant(21768, 2705968805839196260L));
        this.endIndex = IntCodec.read(this.buffer, i1 + lookupConstant(21768, 2705968805839196260L) + lookupConstant(21768, 2705968805839196260L));
        this.startOffset = IntCodec.read(this.buffer, i1 + lookupConstant(6322, 8436200449901600215L) + lookupConstant(21768, 2705968805839196260L));
        this.endOffset = IntCodec.read(this.buffer, i1 + lookupConstant(28706, 8579420013791999301L) + lookupConstant(21768, 2705968805839196260L));
        this.startRefs = IntCodec.read(this.buffer, i1 + lookupConstant(27143, 2693644969276796778L) + lookupConstant(21768, 2705968805839196260L));
        this.endRefs = IntCodec.read(this.buffer, i1 + lookupConstant(4447, 257635185061303349L) + lookupConstant(21768, 2705968805839196260L));
        if (entries != null) {
          // When BasePanel.current() is non-null, the shared PacketBase entries are replaced
          // through setEntries with a new one-element array before returning.
          if (BasePanel.current() != null)
            PacketBase.setEntries(new BasePanel[1]);
          return;
        }
      } else {
        i1 = lookupConstant(568, 1234053477104650078L) + 4 * i;
      }
      int j = IntCodec.read(this.buffer, i1 + lookupConstant(21768, 2705968805839196260L));
      this.values.add(Integer.valueOf(j));
      i++;
      checkSize = true;
    }
  }

  public ArrayList getValues() { return this.values; }

  public int getSequence2() { return this.sequence2; }

  public int getStartIndex() { return this.startIndex; }

  public int getStartRefs() { return this.startRefs; }

  public int getEndIndex() { return this.endIndex; }

  public int getEndOffset() { return this.endOffset; }

  public int getEndRefs() { return this.endRefs; }

  public int getStartOffset() { return this.startOffset; }
  private static final long[] decodeKeys;
  private static final Integer[] decodeCache;
  
  // Decodes the key table used by lookupConstant.
  static {
    try {
      long key = 5110959540831211674L;
      long[] keys = new long[14];
      int index = 0;
      String encoded = "";
      int length = "".length();
      int position = 0;
      outer: while (true) {
        int start = position;
        position += 8;
        byte[] bytes = encoded.substring(start, position).getBytes("");
        long[] target = keys;
        int slot = index;
        index++;
        // Each eight-byte chunk becomes one long with the first byte highest, XORed with the fixed
        // key and stored in the next slot.
        long word = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        int state = -1;
        while (true) {
          long decoded = word ^ key;
          switch (state) {
            case 0:
              target[slot] = decoded;
              if (position >= length) {
                decodeKeys = keys;
                decodeCache = new Integer[14];
                break outer;
              }
              break;
            default:
              target[slot] = decoded;
              // Exhausting the first text switches decoding to a second text from position zero;
              // the tables are published when that one ends.
              if (position >= length) {
                encoded = "";
                length = "".length();
                position = 0;
                break;
              }
              continue outer;
          }
          int next = position;
          position += 8;
          byte[] nextBytes = encoded.substring(next, position).getBytes("");
          target = keys;
          slot = index;
          index++;
          word = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
              | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
              | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
          state = 0;
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  // Decodes an obfuscated int constant, caching the result.
  private static int lookupConstant(int key, long value) {
    // The slot is key XOR the low 15 bits of value XOR a fixed mask, and it must fall inside the
    // fourteen-entry table; the result is the low 32 bits of value XOR that slot's key, cached on
    // first use.
    int hashCode = key ^ (int)(value & 0x7FFFL) ^ 0x56E;
    if (decodeCache[hashCode] == null)
      decodeCache[hashCode] = Integer.valueOf((int)(value ^ decodeKeys[hashCode])); 
    return decodeCache[hashCode];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
