/*
 * Holds per-instance settings behind typed getter and setter pairs, plus four static int defaults.
 * Every accessor reaches its field through StringDecoder.getField with a fixed long id instead of
 * direct access. For that reason, each getter and setter pair must share one id, and getInt,
 * getLong or get must match the field's type. The static initializer decodes four longs into the
 * static fields. The constructor then copies one of those statics into the instance field that
 * getOffset reads. Reflection failures are rethrown unchecked.
 */
package unnamed;

import com.StringDecoder;

public class ConfigState {
   int width;
   String title;
   int blockSize;
   String label;
   int depth;
   int version;
   /**
    * Public and static, so the initializer fills it before any instance exists and other code can
    * read it without one.
    */
   public static int defaultWidth;
   public static int defaultHeight;
   int offset;
   public static int defaultDepth;
   public static int defaultOffset;
   int flags;
   long timestamp;
   long duration;
   String key;

   // Reads the static defaults from two blocks of eight-byte big-endian values.
   static {
      try {
         // Each assembled eight-byte group is XORed with this key, and XOR with the same key
         // recovers the stored value.
         long decodeKey = 3859183971698752689L;
         // Both blocks together fill these four slots, so they may hold at most four eight-byte
         // groups in total.
         long[] values = new long[4];
         int count = 0;
         String blob = "";
         int length = "".length();
         int position = 0;

         do {
            // Each pass consumes eight characters, so the block length must be a multiple of eight
            // or substring throws.
            byte[] bytes = blob.substring(position, position + 8).getBytes("");
            position += 8;
            // Byte 0 becomes the most significant byte; masking with 0xff stops sign extension, so
            // a byte of -1 contributes 0xff, not a run of ones across the high bits.
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ decodeKey;
         } while(position < length);

         // The second block continues filling values from the current count, so its values follow
         // those of the first block.
         blob = "";
         length = "".length();
         position = 0;

         do {
            byte[] bytes = blob.substring(position, position + 8).getBytes("");
            position += 8;
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ decodeKey;
         } while(position < length);

         // Each value is narrowed to int, keeping only its low 32 bits; these four lines, not the
         // field declarations, decide which static receives which value.
         StringDecoder.getField(606321257807092289L).setInt((Object)null, (int)values[1]);
         StringDecoder.getField(231643372335201848L).setInt((Object)null, (int)values[2]);
         StringDecoder.getField(252289193443733586L).setInt((Object)null, (int)values[0]);
         StringDecoder.getField(591847900175052583L).setInt((Object)null, (int)values[3]);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes through the same field id that getOffset and setOffset use, so a new object's offset
    * starts at the static set from values[1] in the initializer.
    */
   public ConfigState() {
      try {
         int initial = StringDecoder.getField(606321257807092289L).getInt((Object)null);
         StringDecoder.getField(190631636615254067L).setInt(this, initial);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads and writes of one field go through one shared id; a new accessor pair must reuse a
    * single id and use getInt/setInt for an int field.
    */
   public int getWidth() {
      try {
         return StringDecoder.getField(203927142057231837L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setWidth(int value) {
      try {
         StringDecoder.getField(203927142057231837L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getTitle() {
      try {
         // The cast assumes the id names a String field; any other type would raise
         // ClassCastException.
         return (String)StringDecoder.getField(173987575155143635L).get(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setTitle(String value) {
      try {
         StringDecoder.getField(173987575155143635L).set(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getBlockSize() {
      try {
         return StringDecoder.getField(326209523526236338L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setBlockSize(int value) {
      try {
         StringDecoder.getField(326209523526236338L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getLabel() {
      try {
         return (String)StringDecoder.getField(242348268510296517L).get(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setLabel(String value) {
      try {
         StringDecoder.getField(242348268510296517L).set(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getDepth() {
      try {
         return StringDecoder.getField(587427225248275913L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setDepth(int value) {
      try {
         StringDecoder.getField(587427225248275913L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getVersion() {
      try {
         return StringDecoder.getField(178355047146999337L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setVersion(int value) {
      try {
         StringDecoder.getField(178355047146999337L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getOffset() {
      try {
         return StringDecoder.getField(190631636615254067L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOffset(int value) {
      try {
         StringDecoder.getField(190631636615254067L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getFlags() {
      try {
         return StringDecoder.getField(557081315461020878L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setFlags(int value) {
      try {
         StringDecoder.getField(557081315461020878L).setInt(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Long fields use getLong/setLong; calling getInt on a long field would fail at runtime with
    * IllegalArgumentException.
    */
   public long getTimestamp() {
      try {
         return StringDecoder.getField(318590379172931789L).getLong(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setTimestamp(long value) {
      try {
         StringDecoder.getField(318590379172931789L).setLong(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long getDuration() {
      try {
         return StringDecoder.getField(138650901611643706L).getLong(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setDuration(long value) {
      try {
         StringDecoder.getField(138650901611643706L).setLong(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getKey() {
      try {
         return (String)StringDecoder.getField(282773297054131278L).get(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setKey(String value) {
      try {
         StringDecoder.getField(282773297054131278L).set(this, value);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets checked reflection exceptions pass out of the accessors without a
      // throws clause.
      throw (T)thrown;
   }
}
