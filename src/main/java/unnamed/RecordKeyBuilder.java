/*
 * Builds a Record key by joining a type, an id, a parent id, a subtype, a version and a timestamp
 * into one string and storing its bytes with the ZCRCW control code. The separator characters
 * between the fields come from `_d`, which reads them from a small table that the static block
 * fills when the class loads. The short `buildKey` overload fills the extra fields with zeros and
 * an empty subtype.
 */
package unnamed;

/**
 * 레코드 키 생성기<br>
 *
 */
public class RecordKeyBuilder {

  /**
   * Delegates with parent 0, utype "", version 0 and timeStamp 0. For type "A" and iden 5, the
   * numbers 0, 0 and 0 still appear in the key text.
   */
  public Record buildKey(String type, long iden) {
      return buildKey(type, iden, 0, "", 0, 0);
  }

  /**
   * Method buildKey
   * @param type
   * @param iden
   * @param parent
   * @param utype
   * @param version
   * @param timeStamp
   * @return Record
   */
  public Record buildKey(String type, long iden, long parent, String utype, int version, long timeStamp) {

StringBuilder builder = new StringBuilder();
 builder.append(type);
 // A NUL character ends the type field, so a type can't run into the digits of iden.
 builder.append('\0');
 builder.append(iden);
 builder.append((char) _d(32479, 8964787587379403610L));
 builder.append(parent);
 builder.append((char) _d(14955, 6621270195120496620L));
 builder.append(utype);
 String[] entries = StringTable.entries();
 builder.append((char) _d(14955, 6621270195120496620L));
 builder.append((char) _d(21552, 6143441846560240054L));
 builder.append((char) _d(14955, 6621270195120496620L));
 builder.append(version);
 builder.append((char) _d(14955, 6621270195120496620L));
 builder.append(timeStamp);
 builder.append((char) _d(16656, 4265651251991225492L));

 // `getBytes()` with no argument uses the platform default charset, so a non-ASCII type or utype
 // can encode differently on different machines.
 Record recordKey = new Record(ControlCodes.ZCRCW, builder.toString().getBytes());
 if(entries!=null) com.Hooks.accept(new String[4]);
 return recordKey;
  }


private static final long[] decodedKeys;
private static final Integer[] decodedCache;

// Unpacks the key table from two packed sources, eight bytes per entry
static {
  // Any failure here is rethrown unchecked, so it fails loading of the class.
  try {
    long key = 5868620250671853939L;
    long[] keys = new long[4];
    int t = 0;
    String data = "";
    int length = "".length();
    int k = 0;
    boolean secondSource = false;
    while (true) {
      int start = k;
      k += 8;
      byte[] bytes = data.substring(start, k).getBytes("");
      // Joins eight bytes big-endian into one long, then XORs it with key.
      keys[t++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
          | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
          | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
      if (k >= length) {
        // The first source is done, so reading moves on to the second one. The loop stops only
        // after the second source ends.
        if (secondSource) {
          break;
        }
        data = "";
        length = "".length();
        k = 0;
        secondSource = true;
      }
    }
    decodedKeys = keys;
    decodedCache = new Integer[4];
  } catch (Throwable thrown) {
    throw sneakyThrow(thrown);
  }
}

  private static int _d(int k, long key) {
      // The result must fall in 0..3, the size of both tables, or the array access throws.
      k = k ^ (int)(key & 32767) ^ 25988;
      // Each slot is worked out once, and later calls reuse the cached Integer.
      if (decodedCache[k] == null) {
          decodedCache[k] = (int)(decodedKeys[k] ^ key);
      }
      return decodedCache[k];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
