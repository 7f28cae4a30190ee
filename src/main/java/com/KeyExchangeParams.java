/*
 * Holds five byte arrays of key material for an SshKeyPair subclass and converts them between
 * several layouts: a tag-length-value sequence written by encodeKey, length-prefixed PacketBuffer
 * records used by encode, deserialize and getPublicData, and further layouts that decodeKey picks
 * by keyFormat. Signing and verification create a DsaSignature, and loadParams creates a
 * DsaKeyGenerator, by reflection from class names that SshContext resolves, then pass the stored
 * arrays to them. Many branches read SshChannel.isEnabled or isActive at call time, so the same
 * input can take different paths. Strings and numbers come from static tables filled once in the
 * static initializer and decoded lazily into shared caches.
 */
package com;

import java.math.BigInteger;

/**
 * Stores prime, subgroup, publicValue, secretValue and verifier as raw big-endian byte arrays;
 * primeBits caches the prime's bit length for getKeySize, and the static tables feed decodeString
 * and decodeInt.
 */
class KeyExchangeParams extends SshKeyPair {
   private byte[] prime;
   private byte[] subgroup;
   private byte[] publicValue;
   private byte[] secretValue;
   private byte[] verifier;
   /**
    * Reported by getKeySize; set by the constructor, by loadParams before generation and by
    * decodeKey whenever a prime has been read.
    */
   private int primeBits;
   /**
    * Returned unchanged by getAlgorithmId; built once in the static initializer from a decoded
    * string.
    */
   private static final byte[] prefixOne;
   /**
    * Returned unchanged by getOid; built the same way as prefixOne.
    */
   private static final byte[] prefixTwo;
   /**
    * Returned by getName and written as the leading element of getPublicData, sign and encode
    * output, so all three share one name.
    */
   private static final byte[] prefix;
   /**
    * Thirteen scrambled strings filled by the static initializer; decodeString maps an id to a
    * slot here.
    */
   private static final String[] strings;
   /**
    * Lazily filled decoded form of each slot in strings, so each slot is unscrambled at most once
    * per computation.
    */
   private static final String[] stringCache;
   /**
    * Thirteen masked longs; decodeInt XORs a slot with its seed to produce a constant.
    */
   private static final long[] longTable;
   /**
    * Boxed results of decodeInt, indexed like longTable, so each constant is computed at most once
    * per computation.
    */
   private static final Integer[] intCache;

   KeyExchangeParams(SshContext context) {
      // Delegates with all five arrays null, so the key starts empty until loadParams or decodeKey
      // fills it.
      this(context, (byte[])null, (byte[])null, (byte[])null, (byte[])null, (byte[])null);
   }

   KeyExchangeParams(SshContext context, byte[] prime, byte[] subgroup, byte[] publicValue, byte[] secretValue, byte[] verifier) {
      super(context);
      // The flag is read once; it decides whether verifier is stored and whether a null prime is
      // tolerated.
      boolean flag = SshChannel.isEnabled();
      // Starts from a decoded default bit length, which survives only when the flag is set and
      // prime is null.
      this.primeBits = decodeInt(14346, 2318369969496745296L);
      this.prime = prime;
      this.subgroup = subgroup;
      this.publicValue = publicValue;
      this.secretValue = secretValue;
      // With the flag set, verifier is stored and a null prime returns early, keeping the default
      // bit length.
      if (flag) {
         this.verifier = verifier;
         if (prime == null) {
            return;
         }
      }

      // Without the flag, verifier is not assigned and this line always runs, so prime must be
      // non-null on that path or BigInteger throws.
      this.primeBits = (new BigInteger(prime)).bitLength();
   }

   @Override
   void loadParams(int bits) throws WrappedException {
      this.primeBits = bits;

      try {
         // The generator class is found by name at run time; asSubclass throws ClassCastException
         // if the resolved class is not a DsaKeyGenerator, which the catch below wraps.
         Class type = Class.forName(SshContext.lookupClassName(decodeString(24230, -26798)));
         DsaKeyGenerator source = (DsaKeyGenerator)type.asSubclass(DsaKeyGenerator.class).getDeclaredConstructor().newInstance();
         source.generateKeys(bits);
         this.prime = source.getPrimeP();
         this.subgroup = source.getSubgroupQ();
         this.publicValue = source.getGeneratorG();
         // Assignments follow the generator's getters, not the field names: getGeneratorG goes to
         // publicValue, getPublicValue to secretValue and getPrivateValue to verifier; sign,
         // createEngine and destroy rely on this placement.
         this.secretValue = source.getPublicValue();
         this.verifier = source.getPrivateValue();
      } catch (Exception e) {
         // Any failure, including reflection errors, becomes a WrappedException whose message is
         // the cause's toString, with the cause kept.
         throw new WrappedException(e.toString(), e);
      }
   }

   @Override
   byte[] getAlgorithmId() {
      return prefixOne;
   }

   @Override
   byte[] getOid() {
      return prefixTwo;
   }

   @Override
   byte[] encodeKey() {
      // Content length of the outer sequence: a one-byte version integer plus five integers, each
      // costing one tag byte, its length-field bytes and its contents. If countLengthBytes
      // returned 1 for every small length, five 3-byte arrays would give 3 + 5 × 5 = 28.
      int total = 1 + countLengthBytes(1) + 1 + 1 + countLengthBytes(this.prime.length) + this.prime.length + 1 + countLengthBytes(this.subgroup.length) + this.subgroup.length + 1 + countLengthBytes(this.publicValue.length) + this.publicValue.length + 1 + countLengthBytes(this.secretValue.length) + this.secretValue.length + 1 + countLengthBytes(this.verifier.length) + this.verifier.length;
      // The outer sequence adds its own tag byte and length field around total, so the array is
      // sized exactly once and filled in place.
      byte[] out = new byte[1 + countLengthBytes(total) + total];
      // Each write helper returns the offset just past what it wrote, and the next write starts
      // there; the order here is the order decodeKey's sequence branch reads back.
      int offset = this.writeSequence(out, 0, total);
      // A one-byte zero integer comes first; decodeKey skips this element without reading it into
      // a field.
      offset = this.writeInteger(out, offset, new byte[1]);
      offset = this.writeInteger(out, offset, this.prime);
      offset = this.writeInteger(out, offset, this.subgroup);
      offset = this.writeInteger(out, offset, this.publicValue);
      offset = this.writeInteger(out, offset, this.secretValue);
      this.writeInteger(out, offset, this.verifier);
      return out;
   }

   @Override
   boolean decodeKey(byte[] bytes) {
      // isActive, not isEnabled, steers parsing here; when it is true only the keyFormat 1 path
      // and the bit-length shortcut below can run.
      boolean flag = SshChannel.isActive();

      try {
         // keyFormat 1 without the flag: a leading byte equal to a decoded constant rejects the
         // input; otherwise an int is read and dropped and five trimmed values follow.
         if (!flag && this.keyFormat == 1) {
            if (bytes[0] == decodeInt(208, 7533457503121563016L)) {
               return false;
            }

            PacketBuffer buffer = new PacketBuffer(bytes);
            buffer.readInt();
            this.prime = buffer.readTrimmedBytes();
            // This path reads publicValue before subgroup, unlike encodeKey and the sequence
            // branch below.
            this.publicValue = buffer.readTrimmedBytes();
            this.subgroup = buffer.readTrimmedBytes();
            this.secretValue = buffer.readTrimmedBytes();
            this.verifier = buffer.readTrimmedBytes();
            if (this.prime != null) {
               this.primeBits = (new BigInteger(this.prime)).bitLength();
            }

            return true;
         }

         // keyFormats 2 and 5 only recover verifier; the other four arrays keep whatever values
         // they already held.
         if (!flag && (this.keyFormat == 2 || this.keyFormat == 5)) {
            PacketBuffer buffer = new PacketBuffer(bytes);
            buffer.skipWrite(bytes.length);

            try {
               // A failure here is logged only when level 3 is loggable and reported as false
               // instead of propagating.
               byte[][] arrays = buffer.readByteArrays(1, "");
               this.verifier = arrays[0];
               return true;
            } catch (WrappedException e) {
               if (SshContext.getLogger().isLoggable(3)) {
                  SshContext.getLogger().log(3, decodeString(24234, 30208), e);
               }

               return false;
            }
         }

         // keyFormat 1 with the flag set, or 4 without it, selects this record layout.
         if (this.keyFormat == (flag ? 1 : 4)) {
            PacketBuffer buffer = new PacketBuffer(bytes);
            int first = buffer.readInt();
            int second = buffer.readInt();
            // The two leading ints must match; a mismatch throws, and the outer catch turns it
            // into false or the logging result.
            if (first != second) {
               throw new WrappedException(decodeString(24227, 10278));
            }

            // The first sized string is decoded but its value is discarded; reading it only
            // advances the buffer to the five arrays.
            Codec.fromBytes(buffer.readSizedBytes());
            this.prime = buffer.readByteArray();
            this.subgroup = buffer.readByteArray();
            this.publicValue = buffer.readByteArray();
            this.secretValue = buffer.readByteArray();
            this.verifier = buffer.readByteArray();
            // The last sized string becomes keyComment, so this path restores the comment as well
            // as the key.
            this.keyComment = Codec.fromBytes(buffer.readSizedBytes());
            return true;
         }

         // Tag-length-value encoded sequence of the five values
         int offset = 0;
         int tag = bytes[offset];
         // With the flag set no bytes are parsed: the bit length is recomputed from the current
         // prime, and a null prime throws into the catch below.
         if (flag) {
            this.primeBits = (new BigInteger(this.prime)).bitLength();
            return true;
         }

         // The first byte must equal the decoded sequence tag, or the input is rejected before any
         // field changes.
         if (tag != decodeInt(9325, 6380068179268696371L)) {
            return false;
         }

         offset++;
         // Reads the outer length. When the decoded test bit is set, the low bits give a count of
         // following length bytes, and the loop shifts each one into length in turn, most
         // significant first.
         int length = bytes[offset++] & decodeInt(10848, 267303873224341299L);
         if ((length & decodeInt(13412, 1485198271905524018L)) != 0) {
            int count = length & decodeInt(1508, 6333928915847436470L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(14340, 7543131611767956820L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         // The first inner element must carry tag 2; it is the element encodeKey writes first and
         // is skipped without being stored.
         if (bytes[offset] != 2) {
            return false;
         }

         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         // Jumps over the skipped element's contents; the next line steps over the following tag
         // byte without checking it, and the same holds for each later element.
         offset += length;
         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         // Every element is copied into a fresh array of exactly its decoded length; a length
         // running past the input throws, which the outer catch turns into a failed result.
         this.prime = new byte[length];
         System.arraycopy(bytes, offset, this.prime, 0, length);
         offset += length;
         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         this.subgroup = new byte[length];
         System.arraycopy(bytes, offset, this.subgroup, 0, length);
         offset += length;
         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         this.publicValue = new byte[length];
         System.arraycopy(bytes, offset, this.publicValue, 0, length);
         offset += length;
         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         this.secretValue = new byte[length];
         System.arraycopy(bytes, offset, this.secretValue, 0, length);
         offset += length;
         offset++;
         length = bytes[offset++] & decodeInt(29102, 1264243196411751667L);
         if ((length & decodeInt(17151, 7681352850076999587L)) != 0) {
            int count = length & decodeInt(12479, 8440180439907757550L);
            length = 0;
            while (count-- > 0) {
               length = (length << decodeInt(8243, 2914778344116157802L)) + (bytes[offset++] & decodeInt(29102, 1264243196411751667L));
            }
         }

         this.verifier = new byte[length];
         System.arraycopy(bytes, offset, this.verifier, 0, length);
         // prime is always non-null here since it was just allocated, so the bit length is always
         // refreshed on this path.
         if (this.prime != null) {
            this.primeBits = (new BigInteger(this.prime)).bitLength();
         }

         return true;
      } catch (Exception e) {
         boolean loggable = SshContext.getLogger().isLoggable(3);
         // With the flag set, the result is whether level 3 logging is enabled, and nothing is
         // logged; otherwise the error is logged when allowed and false is returned.
         if (flag) {
            return loggable;
         }

         if (loggable) {
            SshContext.getLogger().log(3, decodeString(24224, -2743), e);
         }

         return false;
      }
   }

   @Override
   public byte[] getPublicData() {
      boolean flag = SshChannel.isEnabled();
      // The superclass value is fetched first: with the flag set a non-null value is returned as
      // is, and a null one falls back to testing prime.
      byte[] cached = super.getPublicData();
      byte[] source = cached;
      if (flag) {
         if (source != null) {
            return cached;
         }

         source = this.prime;
      }

      // Without the flag, the superclass value only gates whether data exists; the output is
      // always rebuilt from the fields.
      if (source == null) {
         return null;
      } else {
         // Four key arrays follow prefix, leaving out verifier; createEngine reads them back in
         // this same order.
         byte[][] parts = new byte[5][];
         parts[0] = prefix;
         parts[1] = this.prime;
         parts[2] = this.subgroup;
         parts[3] = this.publicValue;
         parts[4] = this.secretValue;
         return PacketBuffer.concatenate(parts).buffer;
      }
   }

   @Override
   byte[] getName() {
      return prefix;
   }

   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public int getKeySize() {
      return this.primeBits;
   }

   @Override
   public byte[] sign(byte[] data) {
      boolean flag = SshChannel.isActive();

      try {
         // A new signature object is created for each call, so no signing state is shared between
         // calls.
         Class type = Class.forName(SshContext.lookupClassName(decodeString(24233, 17438)));
         DsaSignature engine = (DsaSignature)type.asSubclass(DsaSignature.class).getDeclaredConstructor().newInstance();
         engine.reset();
         // verifier goes first here, while createEngine passes secretValue first to
         // configureVerify; see loadParams for which generator value each field holds.
         engine.configure(this.verifier, this.prime, this.subgroup, this.publicValue);
         engine.update(data);
         byte[] digest = engine.digest();
         byte[][] parts = new byte[2][];
         parts[0] = prefix;
         parts[1] = digest;
         // The signature bytes are paired with prefix, so callers receive the key name and the
         // signature as one buffer.
         return PacketBuffer.concatenate(parts).buffer;
      } catch (Exception e) {
         // With the flag set the error is logged even if level 3 is not loggable; either way
         // callers see null rather than an exception.
         if (flag || SshContext.getLogger().isLoggable(3)) {
            SshContext.getLogger().log(3, decodeString(24226, 23634), e);
         }

         return null;
      }
   }

   @Override
   public byte[] signWith(byte[] data, String label) {
      // The label is ignored; every request signs the same way.
      return this.sign(data);
   }

   @Override
   public SignatureEngine createEngine() {
      // The flag decides whether the returned engine is configured for verification or only reset.
      boolean flag = SshChannel.isEnabled();

      try {
         Class type = Class.forName(SshContext.lookupClassName(decodeString(24228, 240)));
         DsaSignature engine = (DsaSignature)type.asSubclass(DsaSignature.class).getDeclaredConstructor().newInstance();
         engine.reset();
         // Without the flag, the engine is returned reset but with no key values passed in.
         if (!flag) {
            return engine;
         }

         // Fields are restored from public data only when both secretValue and prime are null, so
         // partially filled keys are used as they stand.
         if (this.secretValue == null) {
            byte[] source = this.prime;
            if (source == null) {
               // getPublicData is called to test for data and again for the buffer; with the flag
               // set and prime null it returns the superclass's value, which is parsed here.
               source = this.getPublicData();
               if (source != null) {
                  PacketBuffer buffer = new PacketBuffer(this.getPublicData());
                  // Skips the leading name element, then reads the four arrays in the order
                  // getPublicData writes them; verifier is not restored.
                  buffer.readSizedBytes();
                  this.prime = buffer.readSizedBytes();
                  this.subgroup = buffer.readSizedBytes();
                  this.publicValue = buffer.readSizedBytes();
                  this.secretValue = buffer.readSizedBytes();
               }
            }
         }

         engine.configureVerify(this.secretValue, this.prime, this.subgroup, this.publicValue);
         return engine;
      } catch (Exception e) {
         // Logging on failure is the reverse of sign: forced when the flag is clear, otherwise
         // only when level 3 is loggable; null is returned in both cases.
         if (!flag || SshContext.getLogger().isLoggable(3)) {
            SshContext.getLogger().log(3, decodeString(24231, -5472), e);
         }

         return null;
      }
   }

   @Override
   public SignatureEngine createEngineNamed(String label) {
      // The label is ignored, as in signWith.
      return this.createEngine();
   }

   static SshKeyPair deserialize(SshContext context, PacketBuffer reader) throws WrappedException {
      // Reads a decoded number of length-prefixed arrays; index 0 is not used and indexes 1 to 5
      // hold the five arrays in constructor order.
      byte[][] parts = reader.readByteArrays(decodeInt(17385, 731405911132184242L), decodeString(24235, 32113));
      byte[] prime = parts[1];
      byte[] subgroup = parts[2];
      byte[] publicValue = parts[3];
      byte[] secretValue = parts[4];
      byte[] verifier = parts[5];
      // The five-array constructor sets primeBits from prime or from the default, depending on the
      // flag.
      KeyExchangeParams params = new KeyExchangeParams(context, prime, subgroup, publicValue, secretValue, verifier);
      // The comment sits at a decoded index and is decoded to a String via Codec.
      params.keyComment = Codec.fromBytes(parts[decodeInt(15499, 4337941016196080084L)]);
      // keyFormat 0 matches none of decodeKey's explicit branches, so a later decodeKey call on
      // this object goes to the sequence path.
      params.keyFormat = 0;
      return params;
   }

   @Override
   public byte[] encode() throws WrappedException {
      // An encrypted key is refused instead of being written out.
      if (this.isEncrypted()) {
         throw new WrappedException(decodeString(24239, -7041));
      } else {
         PacketBuffer buffer = new PacketBuffer();
         // Writes the same seven-element order that deserialize reads: name, the five arrays, then
         // the comment.
         buffer.writeVarBytes(prefix);
         buffer.writeVarBytes(this.prime);
         buffer.writeVarBytes(this.subgroup);
         buffer.writeVarBytes(this.publicValue);
         buffer.writeVarBytes(this.secretValue);
         buffer.writeVarBytes(this.verifier);
         buffer.writeVarBytes(Codec.toBytes(this.keyComment));
         // Copies exactly the unread bytes of the buffer, so the result has no spare capacity.
         byte[] out = new byte[buffer.remaining()];
         buffer.readRange(out, 0, out.length);
         return out;
      }
   }

   @Override
   public void destroy() {
      // Only verifier is wiped here; the other arrays are left to the superclass.
      super.destroy();
      Codec.wipe(this.verifier);
   }

   static {
      try {
         // Fills thirteen slots, in two passes over packed data with different keys and starting
         // segment lengths.
         String[] decoded = new String[13];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         int segmentLength = 12;
         int position = -1;
         int key = 65;
         boolean secondPart = false;

         // After each segment, the next character holds the following segment's length
         while (true) {
            ++position;
            // position is first moved past the previous segment's length character, then one
            // segment of the current length is cut out.
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            int index = 0;

            do {
               int mix;
               // The per-character mix value repeats every seven characters and is XORed with the
               // pass key before being applied.
               switch(index % 7) {
               case 0:
                  mix = 112;
                  break;
               case 1:
                  mix = 36;
                  break;
               case 2:
                  mix = 67;
                  break;
               case 3:
                  mix = 52;
                  break;
               case 4:
                  mix = 55;
                  break;
               case 5:
                  mix = 111;
                  break;
               default:
                  mix = 9;
               }

               chars[index] = (char)(chars[index] ^ (key ^ mix));
               ++index;
            } while(index < chars.length);

            // Each decoded segment fills the next slot, so slot order follows segment order across
            // both passes.
            decoded[count++] = (new String(chars)).intern();
            position += segmentLength;
            // Running past the packed data ends the first pass by switching to the second data set
            // and key, and ends the loop after the second pass.
            if (position < packedLength) {
               segmentLength = packed.charAt(position);
            } else if (secondPart) {
               break;
            } else {
               packed = "";
               packedLength = "".length();
               segmentLength = 29;
               position = -1;
               key = 31;
               secondPart = true;
            }
         }

         strings = decoded;
         // Decoded strings are cached in slots separate from the scrambled ones, which stay as
         // loaded.
         stringCache = new String[13];
         long mask = 8032388735398080646L;
         long[] longs = new long[13];
         int longIndex = 0;
         String packedLongs = "";
         int packedLongsLength = "".length();
         int offset = 0;
         boolean secondLongPart = false;

         // Big-endian 8-byte blocks, each masked with a fixed value
         while (true) {
            byte[] block = packedLongs.substring(offset, offset + 8).getBytes("");
            offset += 8;
            // The eight bytes are combined most significant first into one long, then the mask is
            // XORed over the whole value.
            longs[longIndex++] = ((block[0] & 0xffL) << 56 | (block[1] & 0xffL) << 48 | (block[2] & 0xffL) << 40 | (block[3] & 0xffL) << 32 | (block[4] & 0xffL) << 24 | (block[5] & 0xffL) << 16 | (block[6] & 0xffL) << 8 | block[7] & 0xffL) ^ mask;
            // Finishing the first data set switches to the second; finishing the second ends the
            // loop with all slots filled.
            if (offset >= packedLongsLength) {
               if (secondLongPart) {
                  break;
               }

               packedLongs = "";
               packedLongsLength = "".length();
               offset = 0;
               secondLongPart = true;
            }
         }

         longTable = longs;
         intCache = new Integer[13];
         // These byte constants are built last because decodeString reads strings and stringCache,
         // which must already be assigned.
         prefixOne = Codec.toBytes(decodeString(24229, -5327));
         prefixTwo = Codec.toBytes(decodeString(24232, -8248));
         prefix = Codec.toBytes(decodeString(24225, 16536));
      } catch (Throwable thrown) {
         // Any failure, checked ones included, is rethrown unchanged without wrapping, so class
         // initialization fails with the original cause.
         throw sneakyThrow(thrown);
      }
   }

   private static String decodeString(int id, int seed) {
      // The id is XORed with a fixed value to give the slot; for example id 24230 gives slot 5 and
      // id 24227 gives slot 0.
      int index = (id ^ 24227) & '\uffff';
      // Decoding happens only on the first request for a slot; later calls return the cached
      // string.
      if (stringCache[index] == null) {
         char[] chars = strings[index].toCharArray();
         int key;
         // The first scrambled character's low byte picks a base key from this 256-entry table,
         // with 255 falling to the default.
         switch(chars[0] & 255) {
         case 0:
            key = 154;
            break;
         case 1:
            key = 11;
            break;
         case 2:
            key = 223;
            break;
         case 3:
            key = 17;
            break;
         case 4:
            key = 70;
            break;
         case 5:
            key = 140;
            break;
         case 6:
            key = 191;
            break;
         case 7:
            key = 164;
            break;
         case 8:
            key = 106;
            break;
         case 9:
            key = 39;
            break;
         case 10:
            key = 25;
            break;
         case 11:
            key = 226;
            break;
         case 12:
            key = 173;
            break;
         case 13:
            key = 213;
            break;
         case 14:
            key = 108;
            break;
         case 15:
            key = 217;
            break;
         case 16:
            key = 246;
            break;
         case 17:
            key = 5;
            break;
         case 18:
            key = 188;
            break;
         case 19:
            key = 45;
            break;
         case 20:
            key = 211;
            break;
         case 21:
            key = 105;
            break;
         case 22:
            key = 235;
            break;
         case 23:
            key = 207;
            break;
         case 24:
            key = 1;
            break;
         case 25:
            key = 237;
            break;
         case 26:
            key = 215;
            break;
         case 27:
            key = 117;
            break;
         case 28:
            key = 204;
            break;
         case 29:
            key = 214;
            break;
         case 30:
            key = 185;
            break;
         case 31:
            key = 52;
            break;
         case 32:
            key = 145;
            break;
         case 33:
            key = 155;
            break;
         case 34:
            key = 146;
            break;
         case 35:
            key = 153;
            break;
         case 36:
            key = 130;
            break;
         case 37:
            key = 99;
            break;
         case 38:
            key = 222;
            break;
         case 39:
            key = 8;
            break;
         case 40:
            key = 150;
            break;
         case 41:
            key = 32;
            break;
         case 42:
            key = 162;
            break;
         case 43:
            key = 240;
            break;
         case 44:
            key = 27;
            break;
         case 45:
            key = 79;
            break;
         case 46:
            key = 2;
            break;
         case 47:
            key = 147;
            break;
         case 48:
            key = 186;
            break;
         case 49:
            key = 232;
            break;
         case 50:
            key = 110;
            break;
         case 51:
            key = 197;
            break;
         case 52:
            key = 158;
            break;
         case 53:
            key = 166;
            break;
         case 54:
            key = 241;
            break;
         case 55:
            key = 87;
            break;
         case 56:
            key = 44;
            break;
         case 57:
            key = 200;
            break;
         case 58:
            key = 53;
            break;
         case 59:
            key = 62;
            break;
         case 60:
            key = 172;
            break;
         case 61:
            key = 135;
            break;
         case 62:
            key = 21;
            break;
         case 63:
            key = 68;
            break;
         case 64:
            key = 123;
            break;
         case 65:
            key = 182;
            break;
         case 66:
            key = 86;
            break;
         case 67:
            key = 91;
            break;
         case 68:
            key = 101;
            break;
         case 69:
            key = 12;
            break;
         case 70:
            key = 131;
            break;
         case 71:
            key = 84;
            break;
         case 72:
            key = 9;
            break;
         case 73:
            key = 210;
            break;
         case 74:
            key = 42;
            break;
         case 75:
            key = 230;
            break;
         case 76:
            key = 103;
            break;
         case 77:
            key = 49;
            break;
         case 78:
            key = 224;
            break;
         case 79:
            key = 254;
            break;
         case 80:
            key = 189;
            break;
         case 81:
            key = 51;
            break;
         case 82:
            key = 245;
            break;
         case 83:
            key = 239;
            break;
         case 84:
            key = 178;
            break;
         case 85:
            key = 72;
            break;
         case 86:
            key = 249;
            break;
         case 87:
            key = 35;
            break;
         case 88:
            key = 71;
            break;
         case 89:
            key = 124;
            break;
         case 90:
            key = 31;
            break;
         case 91:
            key = 30;
            break;
         case 92:
            key = 159;
            break;
         case 93:
            key = 220;
            break;
         case 94:
            key = 168;
            break;
         case 95:
            key = 196;
            break;
         case 96:
            key = 34;
            break;
         case 97:
            key = 100;
            break;
         case 98:
            key = 114;
            break;
         case 99:
            key = 167;
            break;
         case 100:
            key = 148;
            break;
         case 101:
            key = 74;
            break;
         case 102:
            key = 205;
            break;
         case 103:
            key = 41;
            break;
         case 104:
            key = 92;
            break;
         case 105:
            key = 20;
            break;
         case 106:
            key = 242;
            break;
         case 107:
            key = 152;
            break;
         case 108:
            key = 248;
            break;
         case 109:
            key = 83;
            break;
         case 110:
            key = 93;
            break;
         case 111:
            key = 65;
            break;
         case 112:
            key = 77;
            break;
         case 113:
            key = 208;
            break;
         case 114:
            key = 58;
            break;
         case 115:
            key = 221;
            break;
         case 116:
            key = 136;
            break;
         case 117:
            key = 24;
            break;
         case 118:
            key = 4;
            break;
         case 119:
            key = 122;
            break;
         case 120:
            key = 64;
            break;
         case 121:
            key = 194;
            break;
         case 122:
            key = 94;
            break;
         case 123:
            key = 33;
            break;
         case 124:
            key = 78;
            break;
         case 125:
            key = 187;
            break;
         case 126:
            key = 113;
            break;
         case 127:
            key = 57;
            break;
         case 128:
            key = 48;
            break;
         case 129:
            key = 192;
            break;
         case 130:
            key = 251;
            break;
         case 131:
            key = 26;
            break;
         case 132:
            key = 90;
            break;
         case 133:
            key = 177;
            break;
         case 134:
            key = 80;
            break;
         case 135:
            key = 54;
            break;
         case 136:
            key = 10;
            break;
         case 137:
            key = 255;
            break;
         case 138:
            key = 66;
            break;
         case 139:
            key = 15;
            break;
         case 140:
            key = 128;
            break;
         case 141:
            key = 252;
            break;
         case 142:
            key = 37;
            break;
         case 143:
            key = 209;
            break;
         case 144:
            key = 69;
            break;
         case 145:
            key = 250;
            break;
         case 146:
            key = 169;
            break;
         case 147:
            key = 18;
            break;
         case 148:
            key = 13;
            break;
         case 149:
            key = 218;
            break;
         case 150:
            key = 234;
            break;
         case 151:
            key = 102;
            break;
         case 152:
            key = 96;
            break;
         case 153:
            key = 60;
            break;
         case 154:
            key = 50;
            break;
         case 155:
            key = 129;
            break;
         case 156:
            key = 233;
            break;
         case 157:
            key = 14;
            break;
         case 158:
            key = 190;
            break;
         case 159:
            key = 104;
            break;
         case 160:
            key = 203;
            break;
         case 161:
            key = 142;
            break;
         case 162:
            key = 253;
            break;
         case 163:
            key = 163;
            break;
         case 164:
            key = 127;
            break;
         case 165:
            key = 28;
            break;
         case 166:
            key = 67;
            break;
         case 167:
            key = 231;
            break;
         case 168:
            key = 73;
            break;
         case 169:
            key = 107;
            break;
         case 170:
            key = 160;
            break;
         case 171:
            key = 184;
            break;
         case 172:
            key = 121;
            break;
         case 173:
            key = 161;
            break;
         case 174:
            key = 151;
            break;
         case 175:
            key = 143;
            break;
         case 176:
            key = 219;
            break;
         case 177:
            key = 149;
            break;
         case 178:
            key = 201;
            break;
         case 179:
            key = 125;
            break;
         case 180:
            key = 118;
            break;
         case 181:
            key = 109;
            break;
         case 182:
            key = 46;
            break;
         case 183:
            key = 95;
            break;
         case 184:
            key = 144;
            break;
         case 185:
            key = 225;
            break;
         case 186:
            key = 6;
            break;
         case 187:
            key = 120;
            break;
         case 188:
            key = 132;
            break;
         case 189:
            key = 134;
            break;
         case 190:
            key = 75;
            break;
         case 191:
            key = 228;
            break;
         case 192:
            key = 89;
            break;
         case 193:
            key = 183;
            break;
         case 194:
            key = 115;
            break;
         case 195:
            key = 243;
            break;
         case 196:
            key = 175;
            break;
         case 197:
            key = 126;
            break;
         case 198:
            key = 238;
            break;
         case 199:
            key = 85;
            break;
         case 200:
            key = 56;
            break;
         case 201:
            key = 61;
            break;
         case 202:
            key = 244;
            break;
         case 203:
            key = 119;
            break;
         case 204:
            key = 38;
            break;
         case 205:
            key = 40;
            break;
         case 206:
            key = 97;
            break;
         case 207:
            key = 116;
            break;
         case 208:
            key = 157;
            break;
         case 209:
            key = 59;
            break;
         case 210:
            key = 202;
            break;
         case 211:
            key = 165;
            break;
         case 212:
            key = 98;
            break;
         case 213:
            key = 181;
            break;
         case 214:
            key = 112;
            break;
         case 215:
            key = 174;
            break;
         case 216:
            key = 229;
            break;
         case 217:
            key = 138;
            break;
         case 218:
            key = 206;
            break;
         case 219:
            key = 0;
            break;
         case 220:
            key = 212;
            break;
         case 221:
            key = 171;
            break;
         case 222:
            key = 29;
            break;
         case 223:
            key = 16;
            break;
         case 224:
            key = 139;
            break;
         case 225:
            key = 156;
            break;
         case 226:
            key = 199;
            break;
         case 227:
            key = 63;
            break;
         case 228:
            key = 247;
            break;
         case 229:
            key = 81;
            break;
         case 230:
            key = 3;
            break;
         case 231:
            key = 216;
            break;
         case 232:
            key = 55;
            break;
         case 233:
            key = 111;
            break;
         case 234:
            key = 7;
            break;
         case 235:
            key = 195;
            break;
         case 236:
            key = 22;
            break;
         case 237:
            key = 133;
            break;
         case 238:
            key = 193;
            break;
         case 239:
            key = 170;
            break;
         case 240:
            key = 88;
            break;
         case 241:
            key = 76;
            break;
         case 242:
            key = 23;
            break;
         case 243:
            key = 198;
            break;
         case 244:
            key = 179;
            break;
         case 245:
            key = 180;
            break;
         case 246:
            key = 176;
            break;
         case 247:
            key = 36;
            break;
         case 248:
            key = 19;
            break;
         case 249:
            key = 141;
            break;
         case 250:
            key = 82;
            break;
         case 251:
            key = 137;
            break;
         case 252:
            key = 43;
            break;
         case 253:
            key = 236;
            break;
         case 254:
            key = 47;
            break;
         default:
            key = 227;
         }

         int base = key;
         // The seed's low byte minus the base key, wrapped into 0 to 255, masks even positions;
         // for example a low byte of 10 with key 20 gives 10 − 20 + 256 = 246.
         int evenMask = (seed & 255) - base;
         if (evenMask < 0) {
            evenMask += 256;
         }

         // The seed's second byte minus the base key masks odd positions; masking with the lower
         // 16 bits first keeps negative seeds well defined.
         int oddMask = ((seed & '\uffff') >>> 8) - base;
         if (oddMask < 0) {
            oddMask += 256;
         }

         for(int pos = 0; pos < chars.length; ++pos) {
            if (pos % 2 == 0) {
               chars[pos] ^= (char)evenMask;
               // After each character is unmasked, the mask becomes that decoded character XOR the
               // old mask rotated right by three within eight bits, so each character depends on
               // all earlier ones at the same parity.
               evenMask = (chars[pos] ^ (evenMask >>> 3 | evenMask << 5)) & 255;
            } else {
               chars[pos] ^= (char)oddMask;
               oddMask = (chars[pos] ^ (oddMask >>> 3 | oddMask << 5)) & 255;
            }
         }

         // Interning makes equal decoded strings share one instance across calls.
         stringCache[index] = (new String(chars)).intern();
      }

      return stringCache[index];
   }

   private static int decodeInt(int id, long seed) {
      // The slot is the id XORed with the seed's low 15 bits and a fixed value, so only matching
      // id and seed pairs land in range.
      int index = id ^ (int)(seed & 32767L) ^ 23898;
      if (intCache[index] == null) {
         // XORing the masked long with the same seed and keeping the low 32 bits gives the
         // constant, which is then boxed and cached.
         intCache[index] = (int)(longTable[index] ^ seed);
      }

      return intCache[index];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
