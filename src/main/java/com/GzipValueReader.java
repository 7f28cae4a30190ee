/*
 * Reads one named value out of JSON through a ValueConverter and stores it on a target object, in
 * a caller-supplied map, or in the reader's holder, inflating gzip-compressed byte arrays when the
 * provider's alias matches one of two names. getAdapter lazily fills the shared converter field,
 * either by instantiating the descriptor's handler type or by asking the TypeContext. readValue
 * calls getAdapter on first use, then picks a read path from the converter's interfaces and the
 * provider's alias and index. Error messages and the alias names come from decryptString, which
 * unmasks entries of the static strings table and caches the results in stringCache. getKind
 * reports the converter's version once one exists.
 */
package com;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Works through members that are not declared here (provider, resolver, assign), so the field
 * metadata and the final store come from BaseAccessor.
 */
public class GzipValueReader extends BaseAccessor {
   /**
    * Null until getAdapter fills it; once set, getAdapter and readValue reuse it, so the handler
    * instantiation or context lookup is not repeated for later reads.
    */
   protected ValueConverter converter;
   /**
    * Set only in the constructor: true when the descriptor names a handler type other than
    * Void.class.
    */
   protected boolean hasValueType;
   /**
    * Five entries produced by the static initializer, still masked; decryptString unmasks one on
    * demand by slot number.
    */
   private static final String[] strings;
   /**
    * One slot per entry of strings, filled lazily by decryptString so each slot's unmasking work
    * is reused by later calls.
    */
   private static final String[] stringCache;
   /**
    * Chunk length for the gzip read loop in readValue, computed once from two constants; it is
    * cast to int where used, so only its low 32 bits set the buffer size.
    */
   private static final long bufferSize;

   static {
      // Holds five entries, and count keeps rising across both passes, so the segments from the
      // second pass land after those from the first.
      String[] decoded = new String[5];
      int count = 0;

      // two packed tables, each a run of length-prefixed segments masked with its own key
      for (int pass = 0; pass < 2; pass++) {
         String packed = "";
         int packedLength = packed.length();
         // Only the first segment of each pass has a fixed length (11 or 18); every later length
         // is read from the packed text itself.
         int segmentLength = pass == 0 ? 11 : 18;
         int mask = pass == 0 ? 44 : 76;
         // Starting at -1 makes the increment at the top of the loop land on 0 for the first
         // segment; on later rounds the same increment steps past the length character read at the
         // end of the previous round.
         int position = -1;

         while (true) {
            position++;
            // substring throws StringIndexOutOfBoundsException if a segment length runs past the
            // end of packed, so the lengths must fit the text exactly.
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            int i = 0;
            do {
               int salt;
               // The salt cycles with period seven over the character's position inside the
               // segment. For example, i = 9 gives 9 % 7 = 2, so salt 48, and in the first pass
               // that character is XORed with 44 ^ 48 = 28.
               switch (i % 7) {
                  case 0:
                     salt = 61;
                     break;
                  case 1:
                     salt = 123;
                     break;
                  case 2:
                     salt = 48;
                     break;
                  case 3:
                     salt = 109;
                     break;
                  case 4:
                     salt = 31;
                     break;
                  case 5:
                     salt = 56;
                     break;
                  default:
                     salt = 114;
                     break;
               }

               // XOR with the same value twice restores a character, so the combined pass mask and
               // salt is both the masking and the unmasking step.
               chars[i] = (char)(chars[i] ^ (mask ^ salt));
               i++;
            } while (i < chars.length);

            // Interning makes equal decoded strings share one instance.
            decoded[count++] = new String(chars).intern();
            position += segmentLength;
            // After skipping the segment, position sits on the next length character, or at or
            // beyond packedLength when the pass is done.
            if (position >= packedLength) {
               break;
            }

            // The character's numeric value is used directly as the next segment's length.
            segmentLength = packed.charAt(position);
         }
      }

      strings = decoded;
      stringCache = new String[5];
      bufferSize = 0x525e29696695c607L ^ 0xb82586e6695c207L;
   }

   /**
    * The superclass receives valueClass and flags; this constructor then only decides hasValueType
    * from the descriptor's handler type, and rethrows any JsonException unchanged.
    */
   public GzipValueReader(TypeContext typeContext, Class valueClass, ControlFlags flags) {
      super(valueClass, flags);
      // The branches below depend on whether this array is null.
      BasePanel[] states = ObjectReader.getStates();

      try {
         this.hasValueType = false;
         UiDescriptor descriptor = flags.getDescriptor();
         if (states != null || descriptor != null) {
            Class handlerType = descriptor.handlerType();
            // Worked cases with states null: handler type Void.class gives false, a real class
            // gives true, and a null handler type gives false.
            this.hasValueType = (states != null || handlerType != null) && handlerType != Void.class;
         }
      } catch (JsonException e) {
         throw rethrow(unwrapException(e));
      }
   }

   /**
    * Returns the cached converter, building it only when states is null and none is cached yet.
    * The descriptor's handler type is tried first, and the TypeContext is asked second.
    */
   public ValueConverter getAdapter(TypeContext typeContext) {
      try {
         BasePanel[] states = ObjectReader.getStates();
         if (states == null && this.converter == null) {
            UiDescriptor descriptor = this.provider.getDescriptor();
            if (states != null || descriptor != null) {
               Class handlerType = descriptor.handlerType();
               // Void.class in the descriptor means no handler was named; in that case the context
               // lookup below supplies the converter.
               if (states != null || handlerType != Void.class) {
                  handlerType = descriptor.handlerType();

                  try {
                     // newInstance needs an accessible no-argument constructor. Any failure here,
                     // including a class that does not implement ValueConverter, is wrapped in a
                     // JsonException carrying the message from slot 1.
                     this.converter = (ValueConverter)handlerType.newInstance();
                  } catch (Exception e) {
                     throw new JsonException(decryptString(-16838, -9987), e);
                  }

                  // With states null, the reflectively built converter is returned at once, so the
                  // context lookup below never overwrites it.
                  if (states == null) {
                     return this.converter;
                  }
               }
            }

            // no usable handler type: ask the context for a converter
            try {
               // Reached when there is no descriptor or the handler type is Void.class; the
               // converter is looked up by the provider's generic and raw types.
               this.converter = typeContext.getConverter(this.provider.genericType, this.provider.rawType);
            } catch (Exception e) {
               throw rethrow(unwrapException(e));
            }
         }

         return this.converter;
      } catch (Exception e) {
         throw rethrow(unwrapException(e));
      }
   }

   @Override
   public void readValue(JsonReader reader, Object target, Type type, Map values) {
      BasePanel[] states = ObjectReader.getStates();
      // Lazy initialisation; the adapter local below is then read from the field, so it reflects
      // whatever getAdapter cached.
      if (states == null && this.converter == null) {
         this.getAdapter(reader.getTypeContext());
      }

      ValueConverter adapter = this.converter;
      Type fieldType = this.provider.rawType;
      // First holds whether the incoming type is parameterized; when states is null it is reused
      // below to mean that the adapter is an ObjectMarker.
      boolean matches = type instanceof ParameterizedType;
      if (states == null) {
         if (matches) {
            ReadState state = reader.getState();
            if (state != null) {
               // Records the parameterized type in the reader's state before any conversion runs.
               state.pendingType = type;
            }

            if (fieldType != type) {
               // The field's raw type is merged with the incoming parameterized type through the
               // resolver. The adapter is swapped for one matching the merged type only when it is
               // the generic ObjectTypeAdapter, so a specific converter is kept.
               fieldType = ControlFlags.merge(this.resolver, type, fieldType);
               if (adapter instanceof ObjectTypeAdapter) {
                  adapter = reader.getTypeContext().getConverterFor(fieldType);
               }
            }
         }

         matches = adapter instanceof ObjectMarker;
      }

      Object value;
      // Dispatch order: a marker adapter with a nonzero index uses readMarked; no alias and index
      // 0 uses plain deserialize; an ObjectReader adapter gets the alias and index through
      // readObject; anything else falls back to deserialize. For example, alias "x", index 0 and a
      // plain converter take the last branch.
      if (states == null && matches && this.provider.index != 0) {
         value = ((ObjectMarker)adapter).readMarked(reader, fieldType, this.provider.name, this.provider.index);
      } else if (this.provider.alias == null && this.provider.index == 0) {
         value = adapter.deserialize(reader, fieldType, this.provider.name);
      } else if (adapter instanceof ObjectReader) {
         value = ((ObjectReader)adapter).readObject(reader, fieldType, this.provider.name, this.provider.alias, this.provider.index);
      } else {
         value = adapter.deserialize(reader, fieldType, this.provider.name);
      }

      // Only byte arrays are considered, and only when the provider's alias equals the name from
      // slot 2 or slot 0; any other byte array passes through unchanged.
      if (states == null && value instanceof byte[]) {
         String expectedAlias = decryptString(-16839, 27956);
         if (expectedAlias.equals(this.provider.alias) || decryptString(-16837, -19776).equals(this.provider.alias)) {
            byte[] compressed = (byte[])value;

            try {
               // The whole array is read through GZIPInputStream. Data that is not valid gzip
               // raises IOException, which is wrapped in a JsonException with the message from
               // slot 3.
               GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(compressed));
               ByteArrayOutputStream output = new ByteArrayOutputStream();

               // Each round allocates a buffer of bufferSize bytes and appends exactly the bytes
               // that read reported. A return of -1 marks the end of the stream, and a zero-byte
               // read appends nothing; the loop repeats only while states is null.
               do {
                  byte[] buffer = new byte[(int)bufferSize];
                  int read = input.read(buffer);
                  if (states == null && read == -1) {
                     break;
                  }

                  if (read > 0) {
                     output.write(buffer, 0, read);
                  }
               } while (states == null);

               // The inflated bytes replace the compressed value for the store steps below.
               value = output.toByteArray();
            } catch (IOException e) {
               throw new JsonException(decryptString(-16840, 3828), e);
            }
         }
      }

      // At depth 1 the value is not stored. Instead the holder records this accessor and the
      // reader's current state, the reader's flags are reset to 0, and the method returns.
      if (reader.getDepth() == 1) {
         ReadHolder holder = reader.getHolder();
         holder.accessor = this;
         holder.state = reader.getState();
         reader.setFlags(0);
         return;
      }

      // With no target object, the value goes into the map under the provider's name; Map.put
      // means a repeated name replaces the earlier entry.
      if (target == null) {
         values.put(this.provider.name, value);
         return;
      }

      // Otherwise the value is written into the target through the inherited assign.
      this.assign(target, value);
   }

   @Override
   public int getKind() {
      try {
         BasePanel[] states = ObjectReader.getStates();
         if (states != null || this.converter != null) {
            return this.converter.getVersion();
         }
      } catch (JsonException e) {
         throw rethrow(unwrapException(e));
      }

      return 2;
   }

   /**
    * Ignores every argument and always throws a JsonException carrying the message from slot 4.
    */
   public void readUnsupported(JsonReader reader, Object target, Type type, Map values) {
      throw new JsonException(decryptString(-16833, 24254));
   }

   /**
    * Returns the exception unchanged, so the callers rethrow the original object.
    */
   private static Exception unwrapException(Exception exception) {
      return exception;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException and the cast is erased, so checked
      // exceptions pass out of methods that do not declare them. The RuntimeException return type
      // lets callers write throw rethrow(...) so the compiler treats that path as ending, although
      // the method never returns normally.
      throw (T)thrown;
   }

   /**
    * Maps id to a slot by XOR with -16837 and cutting the result to 16 bits; for example, -16838 ^
    * -16837 equals 16837 ^ 16836, which is 1. The low and high bytes of key then seed two separate
    * rolling keys.
    */
   private static String decryptString(int id, int key) {
      int index = id ^ -16837;
      index &= 65535;
      // Once a slot is filled, later calls skip the whole unmasking path and return the cached
      // string.
      String cached = stringCache[index];
      if (cached == null) {
         char[] chars = strings[index].toCharArray();
         // The low byte of the first masked character selects a seed from a 256-entry table, and
         // that seed is subtracted from both key bytes.
         char first = chars[0];
         int seed;
         switch(first & 255) {
            case 0:
               seed = 202;
               break;
            case 1:
               seed = 69;
               break;
            case 2:
               seed = 199;
               break;
            case 3:
               seed = 49;
               break;
            case 4:
               seed = 223;
               break;
            case 5:
               seed = 253;
               break;
            case 6:
               seed = 250;
               break;
            case 7:
               seed = 157;
               break;
            case 8:
               seed = 34;
               break;
            case 9:
               seed = 216;
               break;
            case 10:
               seed = 32;
               break;
            case 11:
               seed = 0;
               break;
            case 12:
               seed = 123;
               break;
            case 13:
               seed = 124;
               break;
            case 14:
               seed = 48;
               break;
            case 15:
               seed = 39;
               break;
            case 16:
               seed = 118;
               break;
            case 17:
               seed = 197;
               break;
            case 18:
               seed = 19;
               break;
            case 19:
               seed = 201;
               break;
            case 20:
               seed = 65;
               break;
            case 21:
               seed = 142;
               break;
            case 22:
               seed = 63;
               break;
            case 23:
               seed = 227;
               break;
            case 24:
               seed = 86;
               break;
            case 25:
               seed = 206;
               break;
            case 26:
               seed = 130;
               break;
            case 27:
               seed = 176;
               break;
            case 28:
               seed = 74;
               break;
            case 29:
               seed = 200;
               break;
            case 30:
               seed = 213;
               break;
            case 31:
               seed = 68;
               break;
            case 32:
               seed = 191;
               break;
            case 33:
               seed = 252;
               break;
            case 34:
               seed = 155;
               break;
            case 35:
               seed = 35;
               break;
            case 36:
               seed = 173;
               break;
            case 37:
               seed = 220;
               break;
            case 38:
               seed = 198;
               break;
            case 39:
               seed = 128;
               break;
            case 40:
               seed = 255;
               break;
            case 41:
               seed = 239;
               break;
            case 42:
               seed = 134;
               break;
            case 43:
               seed = 245;
               break;
            case 44:
               seed = 31;
               break;
            case 45:
               seed = 58;
               break;
            case 46:
               seed = 9;
               break;
            case 47:
               seed = 21;
               break;
            case 48:
               seed = 87;
               break;
            case 49:
               seed = 244;
               break;
            case 50:
               seed = 41;
               break;
            case 51:
               seed = 66;
               break;
            case 52:
               seed = 172;
               break;
            case 53:
               seed = 205;
               break;
            case 54:
               seed = 228;
               break;
            case 55:
               seed = 85;
               break;
            case 56:
               seed = 126;
               break;
            case 57:
               seed = 247;
               break;
            case 58:
               seed = 12;
               break;
            case 59:
               seed = 3;
               break;
            case 60:
               seed = 37;
               break;
            case 61:
               seed = 80;
               break;
            case 62:
               seed = 96;
               break;
            case 63:
               seed = 95;
               break;
            case 64:
               seed = 241;
               break;
            case 65:
               seed = 82;
               break;
            case 66:
               seed = 222;
               break;
            case 67:
               seed = 57;
               break;
            case 68:
               seed = 188;
               break;
            case 69:
               seed = 180;
               break;
            case 70:
               seed = 229;
               break;
            case 71:
               seed = 224;
               break;
            case 72:
               seed = 7;
               break;
            case 73:
               seed = 218;
               break;
            case 74:
               seed = 219;
               break;
            case 75:
               seed = 14;
               break;
            case 76:
               seed = 204;
               break;
            case 77:
               seed = 167;
               break;
            case 78:
               seed = 181;
               break;
            case 79:
               seed = 111;
               break;
            case 80:
               seed = 119;
               break;
            case 81:
               seed = 139;
               break;
            case 82:
               seed = 203;
               break;
            case 83:
               seed = 2;
               break;
            case 84:
               seed = 150;
               break;
            case 85:
               seed = 78;
               break;
            case 86:
               seed = 114;
               break;
            case 87:
               seed = 159;
               break;
            case 88:
               seed = 120;
               break;
            case 89:
               seed = 20;
               break;
            case 90:
               seed = 174;
               break;
            case 91:
               seed = 81;
               break;
            case 92:
               seed = 182;
               break;
            case 93:
               seed = 107;
               break;
            case 94:
               seed = 1;
               break;
            case 95:
               seed = 106;
               break;
            case 96:
               seed = 214;
               break;
            case 97:
               seed = 59;
               break;
            case 98:
               seed = 47;
               break;
            case 99:
               seed = 27;
               break;
            case 100:
               seed = 92;
               break;
            case 101:
               seed = 207;
               break;
            case 102:
               seed = 221;
               break;
            case 103:
               seed = 54;
               break;
            case 104:
               seed = 56;
               break;
            case 105:
               seed = 235;
               break;
            case 106:
               seed = 116;
               break;
            case 107:
               seed = 178;
               break;
            case 108:
               seed = 156;
               break;
            case 109:
               seed = 101;
               break;
            case 110:
               seed = 110;
               break;
            case 111:
               seed = 231;
               break;
            case 112:
               seed = 154;
               break;
            case 113:
               seed = 108;
               break;
            case 114:
               seed = 215;
               break;
            case 115:
               seed = 208;
               break;
            case 116:
               seed = 79;
               break;
            case 117:
               seed = 212;
               break;
            case 118:
               seed = 254;
               break;
            case 119:
               seed = 183;
               break;
            case 120:
               seed = 112;
               break;
            case 121:
               seed = 189;
               break;
            case 122:
               seed = 148;
               break;
            case 123:
               seed = 246;
               break;
            case 124:
               seed = 226;
               break;
            case 125:
               seed = 242;
               break;
            case 126:
               seed = 129;
               break;
            case 127:
               seed = 76;
               break;
            case 128:
               seed = 6;
               break;
            case 129:
               seed = 233;
               break;
            case 130:
               seed = 53;
               break;
            case 131:
               seed = 51;
               break;
            case 132:
               seed = 236;
               break;
            case 133:
               seed = 77;
               break;
            case 134:
               seed = 171;
               break;
            case 135:
               seed = 169;
               break;
            case 136:
               seed = 179;
               break;
            case 137:
               seed = 40;
               break;
            case 138:
               seed = 145;
               break;
            case 139:
               seed = 89;
               break;
            case 140:
               seed = 104;
               break;
            case 141:
               seed = 163;
               break;
            case 142:
               seed = 30;
               break;
            case 143:
               seed = 24;
               break;
            case 144:
               seed = 88;
               break;
            case 145:
               seed = 75;
               break;
            case 146:
               seed = 50;
               break;
            case 147:
               seed = 165;
               break;
            case 148:
               seed = 232;
               break;
            case 149:
               seed = 249;
               break;
            case 150:
               seed = 185;
               break;
            case 151:
               seed = 240;
               break;
            case 152:
               seed = 164;
               break;
            case 153:
               seed = 67;
               break;
            case 154:
               seed = 161;
               break;
            case 155:
               seed = 251;
               break;
            case 156:
               seed = 153;
               break;
            case 157:
               seed = 131;
               break;
            case 158:
               seed = 11;
               break;
            case 159:
               seed = 186;
               break;
            case 160:
               seed = 83;
               break;
            case 161:
               seed = 97;
               break;
            case 162:
               seed = 60;
               break;
            case 163:
               seed = 103;
               break;
            case 164:
               seed = 237;
               break;
            case 165:
               seed = 194;
               break;
            case 166:
               seed = 33;
               break;
            case 167:
               seed = 44;
               break;
            case 168:
               seed = 42;
               break;
            case 169:
               seed = 5;
               break;
            case 170:
               seed = 234;
               break;
            case 171:
               seed = 166;
               break;
            case 172:
               seed = 99;
               break;
            case 173:
               seed = 160;
               break;
            case 174:
               seed = 122;
               break;
            case 175:
               seed = 15;
               break;
            case 176:
               seed = 29;
               break;
            case 177:
               seed = 187;
               break;
            case 178:
               seed = 28;
               break;
            case 179:
               seed = 91;
               break;
            case 180:
               seed = 90;
               break;
            case 181:
               seed = 17;
               break;
            case 182:
               seed = 143;
               break;
            case 183:
               seed = 127;
               break;
            case 184:
               seed = 18;
               break;
            case 185:
               seed = 117;
               break;
            case 186:
               seed = 98;
               break;
            case 187:
               seed = 211;
               break;
            case 188:
               seed = 175;
               break;
            case 189:
               seed = 105;
               break;
            case 190:
               seed = 113;
               break;
            case 191:
               seed = 10;
               break;
            case 192:
               seed = 26;
               break;
            case 193:
               seed = 141;
               break;
            case 194:
               seed = 147;
               break;
            case 195:
               seed = 243;
               break;
            case 196:
               seed = 4;
               break;
            case 197:
               seed = 144;
               break;
            case 198:
               seed = 8;
               break;
            case 199:
               seed = 16;
               break;
            case 200:
               seed = 217;
               break;
            case 201:
               seed = 133;
               break;
            case 202:
               seed = 38;
               break;
            case 203:
               seed = 94;
               break;
            case 204:
               seed = 100;
               break;
            case 205:
               seed = 115;
               break;
            case 206:
               seed = 190;
               break;
            case 207:
               seed = 162;
               break;
            case 208:
               seed = 140;
               break;
            case 209:
               seed = 209;
               break;
            case 210:
               seed = 230;
               break;
            case 211:
               seed = 192;
               break;
            case 212:
               seed = 125;
               break;
            case 213:
               seed = 109;
               break;
            case 214:
               seed = 46;
               break;
            case 215:
               seed = 149;
               break;
            case 216:
               seed = 137;
               break;
            case 217:
               seed = 62;
               break;
            case 218:
               seed = 152;
               break;
            case 219:
               seed = 52;
               break;
            case 220:
               seed = 151;
               break;
            case 221:
               seed = 22;
               break;
            case 222:
               seed = 238;
               break;
            case 223:
               seed = 168;
               break;
            case 224:
               seed = 93;
               break;
            case 225:
               seed = 45;
               break;
            case 226:
               seed = 102;
               break;
            case 227:
               seed = 146;
               break;
            case 228:
               seed = 71;
               break;
            case 229:
               seed = 72;
               break;
            case 230:
               seed = 132;
               break;
            case 231:
               seed = 25;
               break;
            case 232:
               seed = 196;
               break;
            case 233:
               seed = 177;
               break;
            case 234:
               seed = 193;
               break;
            case 235:
               seed = 36;
               break;
            case 236:
               seed = 136;
               break;
            case 237:
               seed = 195;
               break;
            case 238:
               seed = 70;
               break;
            case 239:
               seed = 184;
               break;
            case 240:
               seed = 170;
               break;
            case 241:
               seed = 225;
               break;
            case 242:
               seed = 248;
               break;
            case 243:
               seed = 43;
               break;
            case 244:
               seed = 73;
               break;
            case 245:
               seed = 84;
               break;
            case 246:
               seed = 135;
               break;
            case 247:
               seed = 121;
               break;
            case 248:
               seed = 23;
               break;
            case 249:
               seed = 138;
               break;
            case 250:
               seed = 158;
               break;
            case 251:
               seed = 55;
               break;
            case 252:
               seed = 64;
               break;
            case 253:
               seed = 210;
               break;
            case 254:
               seed = 61;
               break;
            default:
               seed = 13;
         }

         // The key's low byte minus the seed, wrapped into 0..255; for example, low byte 10 with
         // seed 200 gives -190, which becomes 66.
         int evenKey = (key & 255) - seed;
         if (evenKey < 0) {
            evenKey += 256;
         }

         // Masking to 16 bits before the unsigned shift makes oddKey come only from bits 8 to 15,
         // even for a negative key; for example, key 0x1234 yields 0x12 here before the seed is
         // subtracted.
         key &= 65535;
         int oddKey = key >>> 8;
         oddKey -= seed;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // even and odd positions use separate rolling keys fed by the decoded characters
         for(int i = 0; i < chars.length; ++i) {
            int parity = i % 2;
            switch(parity) {
               case 0:
                  chars[i] = (char)(chars[i] ^ evenKey);
                  // Rotates the key right by 3 within 8 bits; for example, 1 becomes (1 >>> 3 | 1
                  // << 5) & 255 = 32. Mixing in the just-unmasked character makes each key depend
                  // on every earlier character of the same parity, so decoding must run in order
                  // from index 0.
                  evenKey = (evenKey >>> 3 | evenKey << 5) & 255;
                  // chars[i] already holds the unmasked character at this point, because it was
                  // assigned on the line above.
                  evenKey ^= chars[i];
                  evenKey &= 255;
                  break;
               default:
                  chars[i] = (char)(chars[i] ^ oddKey);
                  // Same rotate-and-mix step as for even positions, applied to the odd-position
                  // key.
                  oddKey = (oddKey >>> 3 | oddKey << 5) & 255;
                  oddKey ^= chars[i];
                  oddKey &= 255;
            }
         }

         // The result is interned and stored in the cache, so repeated calls for the same slot
         // return the same instance.
         cached = new String(chars);
         cached = cached.intern();
         stringCache[index] = cached;
      }

      // Reads back from the cache rather than the local, which gives the same result on both the
      // cached and the freshly decoded path.
      return stringCache[index];
   }
}
