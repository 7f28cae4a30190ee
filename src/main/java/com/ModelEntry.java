/*
 * A node in a singly linked list owned by ModelList. It records a flags value and the indexes its
 * name and description got from list.addString, then writes them out as four shorts. The
 * constructor links the entry in and always makes it list.last, while Guard.getFlags() decides
 * where it is linked. Sizes and masks come from decodeKey, whose table is filled once in the
 * static initializer.
 */
package com;

public final class ModelEntry {
   /**
    * Link to the entry created after this one in the same list; null for the last entry.
    */
   ModelEntry next;
   private final int flags;
   private final int nameIndex;
   private final int descIndex;

   /**
    * Without guard flags, an empty list gets this entry as first, and a non-empty list gets it
    * after list.last; with guard flags it is linked after list.first, replacing that entry's next.
    */
   public ModelEntry(ModelList list, int flags, String name, String desc) {
      int[] guard = Guard.getFlags();
      ModelEntry previous = list.first;
      if (guard == null) {
         if (previous == null) {
            list.first = this;
            if (guard != null) {
               previous = list.last;
               previous.next = this;
            }
         } else {
            previous = list.last;
            previous.next = this;
         }
      } else {
         previous.next = this;
      }

      list.last = this;
      this.flags = flags;
      // The name is added before desc, so addString receives them in that order.
      this.nameIndex = list.addString(name);
      this.descIndex = list.addString(desc);
   }

   public void reset() {
   }

   /**
    * A decoded constant, the same for every entry.
    */
   int getSize() {
      return decodeKey(28024, 8017337190419335230L);
   }

   void write(PacketWriter writer) {
      decodeKey(4771, 1855237061617121254L);
      // Only the bits of flags kept by the decoded mask are written, followed by the name index,
      // the description index and a trailing zero short.
      writer.writeShort(this.flags & decodeKey(9816, 5348132879023620895L)).writeShort(this.nameIndex).writeShort(this.descIndex);
      writer.writeShort(0);
   }

   /**
    * The slot is id XOR the low 15 bits of seed XOR a fixed constant; the entry XOR seed is cached
    * per slot.
    */
   private static int decodeKey(int id, long seed) {
      if (integerCache[id ^ (int)(seed & 32767L) ^ 0x6547] == null) {
         integerCache[id ^ (int)(seed & 32767L) ^ 0x6547] = (int)(longKeys[id ^ (int)(seed & 32767L) ^ 0x6547] ^ seed);
      }

      return integerCache[id ^ (int)(seed & 32767L) ^ 0x6547];
   }

   private static final long[] longKeys;
   private static final Integer[] integerCache;

   static {
      try {
         // Each 8-character chunk becomes a big-endian long XORed with key, and three slots are
         // allotted.
         long key = 9020033205111879319L;
         long[] values = new long[3];
         int count = 0;
         String data = "";
         int length = "".length();
         int offset = 0;

         do {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            values[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
         } while(offset < length);

         longKeys = values;
         integerCache = new Integer[3];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
