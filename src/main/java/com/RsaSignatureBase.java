/*
 * Wraps a java.security Signature and KeyFactory behind the BlockTransform interface, so that RSA
 * keys given as raw exponent and modulus bytes can sign data or verify a signature. reset picks an
 * algorithm name from getAlgorithmName and a guard flag, then creates both engines. encryptBlock
 * or decryptBlock then builds a public or private key and puts the signature into verify or sign
 * mode. update feeds bytes, and digest or verify finishes the operation; verify may first cut a
 * framed region out of its input. The name constants compared and passed to the engines come from
 * decodeString, which decodes each one on first use and caches it.
 */
package com;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Subclasses supply only the name; all engine state is held in the two fields below and is
 * replaced on each reset.
 */
abstract class RsaSignatureBase implements BlockTransform {
   /**
    * Created by reset and null until then, so every other method needs reset to have run first.
    * encryptBlock or decryptBlock sets its mode.
    */
   Signature signature;
   /**
    * Also created by reset. It must accept RSAPublicKeySpec and RSAPrivateKeySpec, or key building
    * in encryptBlock and decryptBlock throws InvalidKeySpecException.
    */
   KeyFactory keyFactory;
   /**
    * Indexed by the slot decodeString computes; the static block fills it with 19 entries.
    */
   private static final String[] encodedStrings;
   /**
    * Cache parallel to encodedStrings; a null entry means that slot has not been decoded yet.
    */
   private static final String[] decodedStrings;

   /**
    * Scheme name for this subclass; reset maps it to an algorithm, and verify compares it with the
    * name carried at the start of the data.
    */
   abstract String getAlgorithmName();

   @Override
   public void reset() throws Exception {
      // The guard flag chooses between a lookup that maps names to algorithms and passing the name
      // straight through.
      boolean alternate = RsaSignatureGuards.isInitFlagSet();
      String name = this.getAlgorithmName();
      // Fallback algorithm, kept when the flag is set and the name matches none of the branches
      // below.
      String algorithm = decodeString(-14389, -16828);

      try {
         if (alternate) {
            // Map the configured name onto a signature algorithm
            if (name.equals(decodeString(-14398, 4708)) || name.equals(decodeString(-14396, 24054))) {
               algorithm = decodeString(-14392, -11142);
            } else if (name.equals(decodeString(-14387, 9116)) || name.equals(decodeString(-14391, -9599))) {
               algorithm = decodeString(-14390, 1162);
            } else if (name.equals(decodeString(-14399, 3270))) {
               algorithm = decodeString(-14397, 16376);
            } else if (name.equals(decodeString(-14395, 15972))) {
               algorithm = decodeString(-14386, -27637);
            }
         } else {
            // Without the flag the subclass name itself is the algorithm name, except for the one
            // name rewritten just below.
            algorithm = name;
            if (name.equals(decodeString(-14399, 3270))) {
               algorithm = decodeString(-14386, -27637);
            }
         }
      } catch (Exception e) {
         // passThrough hands back the same exception object, so this rethrows the original
         // unchanged.
         throw passThrough(e);
      }

      // Signature.getInstance throws NoSuchAlgorithmException when no installed provider offers
      // the chosen name. Calling reset again replaces both engines and drops any key and mode set
      // before.
      this.signature = Signature.getInstance(algorithm);
      this.keyFactory = KeyFactory.getInstance(decodeString(-14388, -22472));
   }

   @Override
   public void encryptBlock(byte[] exponent, byte[] modulus) throws Exception {
      // The first array is the exponent and the second the modulus. new BigInteger(byte[]) reads
      // big-endian two's complement, so {0x00, (byte) 0x80} is 128 but {(byte) 0x80} alone is
      // -128; a modulus whose top bit is set needs a leading zero byte.
      RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(exponent));
      PublicKey key = this.keyFactory.generatePublic(spec);
      // Whatever the method name suggests, this only puts the signature in verify mode; later
      // update calls feed the data to be checked.
      this.signature.initVerify(key);
   }

   @Override
   public void decryptBlock(byte[] exponent, byte[] modulus) throws Exception {
      // Same argument order and byte reading as encryptBlock, but the exponent here is the private
      // one.
      RSAPrivateKeySpec spec = new RSAPrivateKeySpec(new BigInteger(modulus), new BigInteger(exponent));
      PrivateKey key = this.keyFactory.generatePrivate(spec);
      // Sign mode is what digest needs; initSign also discards any data fed before it.
      this.signature.initSign(key);
   }

   @Override
   public byte[] digest() throws Exception {
      // Signs every byte passed to update since the last init or sign. The Signature then returns
      // to its state right after initSign, so the next message can be signed with the same key.
      return this.signature.sign();
   }

   @Override
   public void update(byte[] data) throws Exception {
      // Adds data to the pending sign or verify; Signature throws SignatureException if neither
      // init call has run.
      this.signature.update(data);
   }

   @Override
   public boolean verify(byte[] data) throws Exception {
      // offset and length stay zero on the flag path, which never reads them from the buffer.
      int offset = 0;
      boolean alternate = RsaSignatureGuards.isVerifyFlagSet();
      int length = 0;
      // The buffer reads from the start of data; its first field is a sized byte block holding the
      // scheme name as UTF-8.
      PacketBuffer buffer = new PacketBuffer(data);
      String name = new String(buffer.readSizedBytes(), StandardCharsets.UTF_8);

      try {
         int size;
         if (alternate) {
            // With the verify flag set, the checked array has 1 byte when the name matches this
            // one constant and 0 otherwise. Because length is still 0, the copy below moves no
            // bytes into it.
            size = name.equals(decodeString(-14394, 25006)) ? 1 : 0;
         } else {
            // Names outside the known set are verified over the whole input
            if (!name.equals(decodeString(-14394, 25006))
                  && !name.equals(decodeString(-14373, -23138))
                  && !name.equals(decodeString(-14393, -14386))
                  && !name.equals(decodeString(-14376, -21690))
                  && !name.equals(decodeString(-14385, 6534))
                  && !name.equals(decodeString(-14375, -6595))
                  && !name.equals(decodeString(-14400, 25526))) {
               return this.signature.verify(data);
            }

            // A recognised name that differs from this subclass's own name fails at once, without
            // running the signature check.
            if (!name.equals(this.getAlgorithmName())) {
               return false;
            }

            // After the name the header holds a length int and then an offset short. For example,
            // length 256 and offset 10 copy data[10] through data[265] into a new 256-byte array.
            length = buffer.readInt();
            offset = buffer.readShort();
            size = length;
         }

         // Copying into a fresh array means the check covers only the framed bytes and not the
         // header. arraycopy throws IndexOutOfBoundsException when offset plus length runs past
         // the end of data.
         byte[] payload = new byte[size];
         System.arraycopy(data, offset, payload, 0, length);
         data = payload;
      } catch (Exception e) {
         throw passThrough(e);
      }

      // verify uses up the bytes passed to update and returns the signature to verify mode for the
      // same key.
      return this.signature.verify(data);
   }

   /**
    * Returns its argument unchanged. The catch blocks throw its result, which is typed as
    * Exception.
    */
   private static Exception passThrough(Exception e) {
      return e;
   }

   // Decodes and caches one of the encoded string constants
   private static String decodeString(int id, int seed) {
      // The id's low 16 bits XORed with a fixed pattern give the slot. For example, -14389 has low
      // 16 bits 0xC7CB, and 0xC7CB ^ 0xC7C9 = 2. The 19 ids used in this class map one-to-one onto
      // slots 0 to 18.
      int slot = (id ^ 0xffffc7c9) & 0xffff;
      // Decoding runs only on the first use of a slot; every later call returns the cached string.
      if (decodedStrings[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int keyByte;
         // The low byte of the first encoded char picks a key byte from a fixed table. Cases cover
         // 0 to 254, so only 255 reaches the default.
         switch(chars[0] & 255) {
         default:
            keyByte = 25;
            break;
         case 0:
            keyByte = 42;
            break;
         case 1:
            keyByte = 8;
            break;
         case 2:
            keyByte = 173;
            break;
         case 3:
            keyByte = 92;
            break;
         case 4:
            keyByte = 232;
            break;
         case 5:
            keyByte = 242;
            break;
         case 6:
            keyByte = 6;
            break;
         case 7:
            keyByte = 67;
            break;
         case 8:
            keyByte = 90;
            break;
         case 9:
            keyByte = 134;
            break;
         case 10:
            keyByte = 36;
            break;
         case 11:
            keyByte = 121;
            break;
         case 12:
            keyByte = 91;
            break;
         case 13:
            keyByte = 247;
            break;
         case 14:
            keyByte = 182;
            break;
         case 15:
            keyByte = 99;
            break;
         case 16:
            keyByte = 88;
            break;
         case 17:
            keyByte = 102;
            break;
         case 18:
            keyByte = 138;
            break;
         case 19:
            keyByte = 245;
            break;
         case 20:
            keyByte = 78;
            break;
         case 21:
            keyByte = 71;
            break;
         case 22:
            keyByte = 69;
            break;
         case 23:
            keyByte = 105;
            break;
         case 24:
            keyByte = 11;
            break;
         case 25:
            keyByte = 70;
            break;
         case 26:
            keyByte = 60;
            break;
         case 27:
            keyByte = 39;
            break;
         case 28:
            keyByte = 98;
            break;
         case 29:
            keyByte = 157;
            break;
         case 30:
            keyByte = 205;
            break;
         case 31:
            keyByte = 79;
            break;
         case 32:
            keyByte = 120;
            break;
         case 33:
            keyByte = 13;
            break;
         case 34:
            keyByte = 195;
            break;
         case 35:
            keyByte = 53;
            break;
         case 36:
            keyByte = 128;
            break;
         case 37:
            keyByte = 140;
            break;
         case 38:
            keyByte = 56;
            break;
         case 39:
            keyByte = 51;
            break;
         case 40:
            keyByte = 124;
            break;
         case 41:
            keyByte = 132;
            break;
         case 42:
            keyByte = 61;
            break;
         case 43:
            keyByte = 228;
            break;
         case 44:
            keyByte = 154;
            break;
         case 45:
            keyByte = 87;
            break;
         case 46:
            keyByte = 80;
            break;
         case 47:
            keyByte = 227;
            break;
         case 48:
            keyByte = 106;
            break;
         case 49:
            keyByte = 150;
            break;
         case 50:
            keyByte = 166;
            break;
         case 51:
            keyByte = 136;
            break;
         case 52:
            keyByte = 21;
            break;
         case 53:
            keyByte = 115;
            break;
         case 54:
            keyByte = 64;
            break;
         case 55:
            keyByte = 82;
            break;
         case 56:
            keyByte = 30;
            break;
         case 57:
            keyByte = 217;
            break;
         case 58:
            keyByte = 93;
            break;
         case 59:
            keyByte = 254;
            break;
         case 60:
            keyByte = 253;
            break;
         case 61:
            keyByte = 171;
            break;
         case 62:
            keyByte = 15;
            break;
         case 63:
            keyByte = 170;
            break;
         case 64:
            keyByte = 2;
            break;
         case 65:
            keyByte = 123;
            break;
         case 66:
            keyByte = 23;
            break;
         case 67:
            keyByte = 246;
            break;
         case 68:
            keyByte = 97;
            break;
         case 69:
            keyByte = 206;
            break;
         case 70:
            keyByte = 65;
            break;
         case 71:
            keyByte = 165;
            break;
         case 72:
            keyByte = 83;
            break;
         case 73:
            keyByte = 241;
            break;
         case 74:
            keyByte = 31;
            break;
         case 75:
            keyByte = 12;
            break;
         case 76:
            keyByte = 199;
            break;
         case 77:
            keyByte = 255;
            break;
         case 78:
            keyByte = 43;
            break;
         case 79:
            keyByte = 221;
            break;
         case 80:
            keyByte = 164;
            break;
         case 81:
            keyByte = 177;
            break;
         case 82:
            keyByte = 84;
            break;
         case 83:
            keyByte = 142;
            break;
         case 84:
            keyByte = 176;
            break;
         case 85:
            keyByte = 133;
            break;
         case 86:
            keyByte = 48;
            break;
         case 87:
            keyByte = 50;
            break;
         case 88:
            keyByte = 152;
            break;
         case 89:
            keyByte = 188;
            break;
         case 90:
            keyByte = 119;
            break;
         case 91:
            keyByte = 174;
            break;
         case 92:
            keyByte = 226;
            break;
         case 93:
            keyByte = 130;
            break;
         case 94:
            keyByte = 94;
            break;
         case 95:
            keyByte = 16;
            break;
         case 96:
            keyByte = 32;
            break;
         case 97:
            keyByte = 34;
            break;
         case 98:
            keyByte = 52;
            break;
         case 99:
            keyByte = 58;
            break;
         case 100:
            keyByte = 163;
            break;
         case 101:
            keyByte = 219;
            break;
         case 102:
            keyByte = 147;
            break;
         case 103:
            keyByte = 236;
            break;
         case 104:
            keyByte = 95;
            break;
         case 105:
            keyByte = 198;
            break;
         case 106:
            keyByte = 72;
            break;
         case 107:
            keyByte = 185;
            break;
         case 108:
            keyByte = 209;
            break;
         case 109:
            keyByte = 158;
            break;
         case 110:
            keyByte = 169;
            break;
         case 111:
            keyByte = 62;
            break;
         case 112:
            keyByte = 159;
            break;
         case 113:
            keyByte = 192;
            break;
         case 114:
            keyByte = 27;
            break;
         case 115:
            keyByte = 238;
            break;
         case 116:
            keyByte = 191;
            break;
         case 117:
            keyByte = 224;
            break;
         case 118:
            keyByte = 122;
            break;
         case 119:
            keyByte = 59;
            break;
         case 120:
            keyByte = 116;
            break;
         case 121:
            keyByte = 141;
            break;
         case 122:
            keyByte = 17;
            break;
         case 123:
            keyByte = 126;
            break;
         case 124:
            keyByte = 151;
            break;
         case 125:
            keyByte = 160;
            break;
         case 126:
            keyByte = 146;
            break;
         case 127:
            keyByte = 41;
            break;
         case 128:
            keyByte = 108;
            break;
         case 129:
            keyByte = 196;
            break;
         case 130:
            keyByte = 18;
            break;
         case 131:
            keyByte = 186;
            break;
         case 132:
            keyByte = 168;
            break;
         case 133:
            keyByte = 184;
            break;
         case 134:
            keyByte = 125;
            break;
         case 135:
            keyByte = 112;
            break;
         case 136:
            keyByte = 203;
            break;
         case 137:
            keyByte = 167;
            break;
         case 138:
            keyByte = 145;
            break;
         case 139:
            keyByte = 44;
            break;
         case 140:
            keyByte = 187;
            break;
         case 141:
            keyByte = 180;
            break;
         case 142:
            keyByte = 109;
            break;
         case 143:
            keyByte = 74;
            break;
         case 144:
            keyByte = 212;
            break;
         case 145:
            keyByte = 100;
            break;
         case 146:
            keyByte = 214;
            break;
         case 147:
            keyByte = 24;
            break;
         case 148:
            keyByte = 68;
            break;
         case 149:
            keyByte = 57;
            break;
         case 150:
            keyByte = 216;
            break;
         case 151:
            keyByte = 213;
            break;
         case 152:
            keyByte = 54;
            break;
         case 153:
            keyByte = 197;
            break;
         case 154:
            keyByte = 148;
            break;
         case 155:
            keyByte = 20;
            break;
         case 156:
            keyByte = 190;
            break;
         case 157:
            keyByte = 235;
            break;
         case 158:
            keyByte = 14;
            break;
         case 159:
            keyByte = 66;
            break;
         case 160:
            keyByte = 208;
            break;
         case 161:
            keyByte = 175;
            break;
         case 162:
            keyByte = 104;
            break;
         case 163:
            keyByte = 40;
            break;
         case 164:
            keyByte = 3;
            break;
         case 165:
            keyByte = 19;
            break;
         case 166:
            keyByte = 162;
            break;
         case 167:
            keyByte = 251;
            break;
         case 168:
            keyByte = 161;
            break;
         case 169:
            keyByte = 211;
            break;
         case 170:
            keyByte = 28;
            break;
         case 171:
            keyByte = 101;
            break;
         case 172:
            keyByte = 10;
            break;
         case 173:
            keyByte = 139;
            break;
         case 174:
            keyByte = 149;
            break;
         case 175:
            keyByte = 77;
            break;
         case 176:
            keyByte = 107;
            break;
         case 177:
            keyByte = 63;
            break;
         case 178:
            keyByte = 55;
            break;
         case 179:
            keyByte = 75;
            break;
         case 180:
            keyByte = 200;
            break;
         case 181:
            keyByte = 237;
            break;
         case 182:
            keyByte = 229;
            break;
         case 183:
            keyByte = 38;
            break;
         case 184:
            keyByte = 156;
            break;
         case 185:
            keyByte = 9;
            break;
         case 186:
            keyByte = 33;
            break;
         case 187:
            keyByte = 89;
            break;
         case 188:
            keyByte = 49;
            break;
         case 189:
            keyByte = 127;
            break;
         case 190:
            keyByte = 110;
            break;
         case 191:
            keyByte = 231;
            break;
         case 192:
            keyByte = 137;
            break;
         case 193:
            keyByte = 129;
            break;
         case 194:
            keyByte = 225;
            break;
         case 195:
            keyByte = 135;
            break;
         case 196:
            keyByte = 181;
            break;
         case 197:
            keyByte = 35;
            break;
         case 198:
            keyByte = 244;
            break;
         case 199:
            keyByte = 37;
            break;
         case 200:
            keyByte = 81;
            break;
         case 201:
            keyByte = 143;
            break;
         case 202:
            keyByte = 113;
            break;
         case 203:
            keyByte = 4;
            break;
         case 204:
            keyByte = 1;
            break;
         case 205:
            keyByte = 189;
            break;
         case 206:
            keyByte = 7;
            break;
         case 207:
            keyByte = 240;
            break;
         case 208:
            keyByte = 210;
            break;
         case 209:
            keyByte = 86;
            break;
         case 210:
            keyByte = 46;
            break;
         case 211:
            keyByte = 220;
            break;
         case 212:
            keyByte = 234;
            break;
         case 213:
            keyByte = 117;
            break;
         case 214:
            keyByte = 96;
            break;
         case 215:
            keyByte = 230;
            break;
         case 216:
            keyByte = 194;
            break;
         case 217:
            keyByte = 153;
            break;
         case 218:
            keyByte = 111;
            break;
         case 219:
            keyByte = 233;
            break;
         case 220:
            keyByte = 178;
            break;
         case 221:
            keyByte = 202;
            break;
         case 222:
            keyByte = 47;
            break;
         case 223:
            keyByte = 172;
            break;
         case 224:
            keyByte = 76;
            break;
         case 225:
            keyByte = 249;
            break;
         case 226:
            keyByte = 223;
            break;
         case 227:
            keyByte = 183;
            break;
         case 228:
            keyByte = 248;
            break;
         case 229:
            keyByte = 0;
            break;
         case 230:
            keyByte = 103;
            break;
         case 231:
            keyByte = 131;
            break;
         case 232:
            keyByte = 45;
            break;
         case 233:
            keyByte = 201;
            break;
         case 234:
            keyByte = 73;
            break;
         case 235:
            keyByte = 155;
            break;
         case 236:
            keyByte = 204;
            break;
         case 237:
            keyByte = 193;
            break;
         case 238:
            keyByte = 243;
            break;
         case 239:
            keyByte = 26;
            break;
         case 240:
            keyByte = 29;
            break;
         case 241:
            keyByte = 5;
            break;
         case 242:
            keyByte = 179;
            break;
         case 243:
            keyByte = 114;
            break;
         case 244:
            keyByte = 250;
            break;
         case 245:
            keyByte = 239;
            break;
         case 246:
            keyByte = 207;
            break;
         case 247:
            keyByte = 85;
            break;
         case 248:
            keyByte = 218;
            break;
         case 249:
            keyByte = 144;
            break;
         case 250:
            keyByte = 222;
            break;
         case 251:
            keyByte = 118;
            break;
         case 252:
            keyByte = 252;
            break;
         case 253:
            keyByte = 215;
            break;
         case 254:
            keyByte = 22;
            break;
         }

         // Two starting keys come from the seed: its low byte and the next byte up, each minus
         // keyByte and wrapped into 0..255. For example, seed 0x1234 with keyByte 64 gives an even
         // key of 52 - 64 + 256 = 244 and an odd key of 18 - 64 + 256 = 210.
         int evenKey = (seed & 255) - keyByte;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & '\uffff') >>> 8) - keyByte;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even and odd positions use separate running keys. After each char is XORed, its key is
         // rotated right by 3 within a byte and mixed with the decoded char, so each char depends
         // on all earlier chars of the same parity. For example, key 244 (11110100) rotates to 158
         // (10011110).
         for(int index = 0; index < chars.length; ++index) {
            if (index % 2 == 0) {
               chars[index] ^= evenKey;
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 255;
            } else {
               chars[index] ^= oddKey;
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 255;
            }
         }

         // Storing the interned result means the decode runs once per slot, and each later call
         // returns the same String instance.
         decodedStrings[slot] = (new String(chars)).intern();
      }

      return decodedStrings[slot];
   }

   // Splits the two length-prefixed blobs into the encoded string table
   static {
      // Nineteen entries, matching decodedStrings and the slots 0 to 18 that decodeString
      // computes.
      String[] strings = new String[19];
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      // Length of the first chunk; each later chunk's length is read from the char just before
      // that chunk.
      char chunkLength = 22;
      // Starts at -1 because each pass increments it before reading, which skips the length char.
      int position = -1;
      // Per-blob mask, combined with the cycling key below; the second blob switches to a
      // different mask.
      int mask = 40;
      boolean secondBlob = false;

      while(true) {
         ++position;
         char[] chars = blob.substring(position, position + chunkLength).toCharArray();
         int index = 0;

         do {
            int key;
            // The key cycles with period 7 over the positions within a chunk, starting again at 0
            // for each chunk.
            switch(index % 7) {
            case 0:
               key = 22;
               break;
            case 1:
               key = 47;
               break;
            case 2:
               key = 2;
               break;
            case 3:
               key = 13;
               break;
            case 4:
               key = 51;
               break;
            case 5:
               key = 110;
               break;
            default:
               key = 42;
               break;
            }

            // Each char is XORed with mask ^ key. For example, mask 40 and key 22 give 40 ^ 22 =
            // 62.
            chars[index] = (char)(chars[index] ^ (mask ^ key));
            ++index;
         } while(index < chars.length);

         strings[count++] = (new String(chars)).intern();
         // Moves to the char after the chunk, which holds the next chunk's length while still
         // inside the blob.
         position += chunkLength;
         if (position < blobLength) {
            chunkLength = blob.charAt(position);
            continue;
         }

         // When both blobs are done the loop stops; otherwise it restarts on the second blob with
         // its own first length and mask.
         if (secondBlob) {
            break;
         }

         blob = "";
         blobLength = "".length();
         chunkLength = 22;
         position = -1;
         mask = 126;
         secondBlob = true;
      }

      // decodedStrings starts with every entry null, so each slot is decoded on its first request.
      encodedStrings = strings;
      decodedStrings = new String[19];
   }
}
