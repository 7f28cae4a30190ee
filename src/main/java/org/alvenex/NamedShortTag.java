/*
 * Pairs a short id with a name. The id is written and hashed, and the name is used only by
 * toString, where it goes through Strings.escape after a fixed prefix. writeEntry emits one byte
 * taken from decodeKey and then the id as two big-endian bytes. decodeKey XORs an entry of KEYS
 * with the mask and caches the int result per slot, so each slot is computed at most once. The
 * static block fills prefix and KEYS and rethrows any failure unchanged through sneakyThrow.
 */
package org.alvenex;

import com.BasePanel;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;
import org.pelritra.Strings;

public class NamedShortTag implements TagEntry {
  private final short tagId;
  private final String name;

  public NamedShortTag(short tagId, String name) {
    this.tagId = tagId;
    this.name = name;
  }

  public short getTagId() {
    return tagId;
  }
  
  @Override
  public int getSize() {
    return 1;
  }

  @Override
  public void writeEntry(DataOutputStream out) throws IOException {
    out.writeByte(decodeKey(14614, 5936983898525165716L));
    out.writeShort(tagId);
  }

  @Override
  public int hashCode() {
    return decodeKey(21923, 7357644270459913248L) ^ tagId;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    BasePanel[] appState = ClassFile.getHooks();
    // cf first holds 1 or 0 for the type test. When hooks are null it is overwritten with the
    // other tag's id, so the next block compares ids.
    int cf = (object instanceof NamedShortTag)?1:0;
    if (appState == null)
    {
      if (cf==0)
        return false;
      cf = ((NamedShortTag) object).tagId;
    }
    if (appState == null)
    {
      if (cf==tagId)
        return true;
      cf = 0;
    }
    // With hooks set, cf is still the type-test flag here, so any NamedShortTag gives true.
    return cf!=0;
  }

  @Override
  public String toString() {
    return prefix + Strings.escape(name) + "";
  }

  private static int decodeKey(int salt, long mask) {
    // The slot comes from salt, the low 15 bits of mask and a constant, all XORed together. It
    // must fall in 0 or 1, the sizes of cache and KEYS.
    int index = salt ^ (int) (mask & 0x7fffL) ^ 0x5183;
    if (cache[index] == null) {
      // The cast keeps the low 32 bits of the XOR. Later calls that reach the same slot return the
      // cached Integer even if they pass a different mask.
      cache[index] = (int) (KEYS[index] ^ mask);
    }
    return cache[index];
  }

  static {
    try {
      // XOR-decodes the prefix text
      char[] chars = "".toCharArray();
      int index = 0;
      do {
        int charKey;
        switch (index % 7) {
          case 0:
            charKey = 62;
            break;
          case 1:
            charKey = 32;
            break;
          case 2:
            charKey = 83;
            break;
          case 3:
            charKey = 104;
            break;
          case 4:
            charKey = 6;
            break;
          case 5:
            charKey = 121;
            break;
          default:
            charKey = 98;
            break;
        }
        chars[index] = (char) (chars[index] ^ (89 ^ charKey));
      } while (++index < chars.length);
      prefix = new String(chars).intern();

      long key = 8711694478361099077L;
      long[] data = new long[2];
      int di = 0;
      String encoded = "";
      int len = encoded.length();
      int i = 0;
      do {
        int ki = 0;

        byte[] bytes = encoded.substring(i, i + 8).getBytes("");
        // Packs eight bytes into one long with the first byte highest, so each chunk reads as
        // big-endian.
        long l2 = ((bytes[ki++] & 0xFFl) << 56) | ((bytes[ki++] & 0xFFl) << 48)
            | ((bytes[ki++] & 0xFFl) << 40) | ((bytes[ki++] & 0xFFl) << 32)
            | ((bytes[ki++] & 0xFFl) << 24) | ((bytes[ki++] & 0xFFl) << 16)
            | ((bytes[ki++] & 0xFFl) << 8) | (bytes[ki++] & 0xFFl);
        // Each chunk fills the next of the two slots in data, and the loop advances eight
        // characters at a time.
        data[di++] = l2 ^ key;
        i += 8;
      } while (i < len);
      KEYS = data;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final long[] KEYS;
  private static final Integer[] cache = new Integer[2];

  private static final String prefix;
}
