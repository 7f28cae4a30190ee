package com;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

class TimestampConverter
  implements TypeChecker
{
  @Override
  public Object convert(Object value)
  {
    int mode = LayoutProvider.getMode();
    if ((mode == 0) && (value == null)) {
      return null;
    }
    boolean matches = value instanceof Calendar;
    if (mode == 0)
    {
      if (matches) {
        return new Timestamp(((Calendar)value).getTimeInMillis());
      }
      if ((value instanceof Timestamp)) {
        return (Timestamp)value;
      }
      matches = value instanceof Date;
    }
    if (matches) {
      return new Timestamp(((Date)value).getTime());
    }
    long millis = 0L;
    boolean isText;
    if (mode != 0)
    {
      isText = value instanceof BigDecimal;
    }
    else
    {
      if ((value instanceof BigDecimal)) {
        millis = HashUtil.toLong((BigDecimal)value);
      } else if ((value instanceof Number)) {
        millis = ((Number)value).longValue();
      }
      isText = value instanceof String;
    }
    if (!isText) {
      return new Timestamp(millis);
    }
    String text = (String)value;
    if ((text.length() == 0) || (decodeString(30330, -12487).equals(text)) || (decodeString(30331, -7508).equals(text))) {
      return null;
    }
    if (text.endsWith(decodeString(30328, 26725))) {
      text = text.substring(0, text.length() - decodeInt(30997, 7113557700255835100L));
    } else if (text.endsWith(decodeString(30333, -9494))) {
      text = text.substring(0, text.length() - decodeInt(6832, 5008456365589037160L));
    }
    if ((text.length() == decodeInt(17443, 9102739850516815595L))
        && (text.charAt(4) == decodeInt(6554, 3878397910159131457L))
        && (text.charAt(decodeInt(22853, 5707722967309960070L)) == decodeInt(3794, 3041057972601361433L))
        && (text.charAt(decodeInt(11623, 3483357191910602665L)) == decodeInt(28439, 4036744464426235342L))
        && (text.charAt(decodeInt(26461, 3996208392693906826L)) == decodeInt(8888, 6434325964710525047L))
        && (text.charAt(decodeInt(226, 6466669169908685366L)) == decodeInt(31622, 5889832579664568646L))
        && (text.charAt(decodeInt(24287, 2593974022882116609L)) == decodeInt(1187, 955713912955182713L)))
    {
      int year = HashUtil.parseFourDigits(text.charAt(0), text.charAt(1), text.charAt(2), text.charAt(3));
      int month = HashUtil.parseTwoDigits(text.charAt(5), text.charAt(decodeInt(20557, 1986233716711967377L)));
      int day = HashUtil.parseTwoDigits(text.charAt(decodeInt(12366, 6943834274124868254L)), text.charAt(decodeInt(17253, 9110932551297915322L)));
      int hour = HashUtil.parseTwoDigits(text.charAt(decodeInt(17393, 7125186539471231264L)), text.charAt(decodeInt(26154, 6981225911788698872L)));
      int minute = HashUtil.parseTwoDigits(text.charAt(decodeInt(5310, 3642355539266113145L)), text.charAt(decodeInt(18876, 2889106736240677757L)));
      int second = HashUtil.parseTwoDigits(text.charAt(decodeInt(30968, 1881524973869523509L)), text.charAt(decodeInt(3290, 1913066127279494686L)));
      int nanos = HashUtil.parseNineDigits(text.charAt(decodeInt(9105, 1078144602987247963L)), text.charAt(decodeInt(26386, 7139785087461391815L)), text.charAt(decodeInt(22330, 3690386015798382070L)), text.charAt(decodeInt(13130, 6132748776504994201L)), text.charAt(decodeInt(877, 4001729186757056939L)), text.charAt(decodeInt(3793, 1738321214206514195L)), text.charAt(decodeInt(30176, 5231940984639156029L)), text.charAt(decodeInt(25611, 2477684987731541725L)), text.charAt(decodeInt(17978, 1286259198909144319L)));
      return new Timestamp(year - decodeInt(21272, 329545356604426731L), month - 1, day, hour, minute, second, nanos);
    }
    if (HashUtil.isNumeric(text))
    {
      millis = Long.parseLong(text);
    }
    else
    {
      DateParser parser = new DateParser(text);
      if (!parser.parse(false)) {
        throw new DecodeException(decodeString(30329, -25603) + text);
      }
      millis = parser.getCalendar().getTime().getTime();
    }
    return new Timestamp(millis);
  }
  
  private static final String[] stringTable;
  private static final String[] stringCache;
  private static final long[] longTable;
  private static final Integer[] intCache;
  
  static
  {
    try
    {
      // Strings are stored as length-prefixed chunks in two parts, each masked with its own key.
      String[] strings = new String[5];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '#';
      int pos = -1;
      int key = 2;
      boolean secondPart = false;
      for (;;)
      {
        pos++;
        char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
        int idx = 0;
        do
        {
          int mask;
          switch (idx % 7)
          {
          case 0: 
            mask = 10;
            break;
          case 1: 
            mask = 18;
            break;
          case 2: 
            mask = 73;
            break;
          case 3: 
            mask = 54;
            break;
          case 4: 
            mask = 78;
            break;
          case 5: 
            mask = 69;
            break;
          default: 
            mask = 41;
          }
          chars[idx] = ((char)(chars[idx] ^ (key ^ mask)));
          idx++;
        } while (idx < chars.length);
        strings[(count++)] = new String(chars).intern();
        if ((pos += chunkLength) < dataLength)
        {
          chunkLength = data.charAt(pos);
          continue;
        }
        if (secondPart) {
          break;
        }
        data = "";
        dataLength = "".length();
        chunkLength = '\u0004';
        pos = -1;
        key = 84;
        secondPart = true;
      }
      stringTable = strings;
      stringCache = new String[5];
      
      // Integer constants are stored as big-endian 8-byte blocks in two parts, masked with a fixed key.
      long[] longs = new long[33];
      int longCount = 0;
      String longData = "";
      int longDataLength = "".length();
      int offset = 0;
      boolean secondLongPart = false;
      for (;;)
      {
        int start = offset;
        offset += 8;
        byte[] bytes = longData.substring(start, offset).getBytes("");
        long packed = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
            | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
            | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
            | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
        longs[(longCount++)] = (packed ^ 5187640488141002142L);
        if (offset >= longDataLength)
        {
          if (secondLongPart) {
            break;
          }
          longData = "";
          longDataLength = "".length();
          offset = 0;
          secondLongPart = true;
        }
      }
      longTable = longs;
      intCache = new Integer[33];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static String decodeString(int id, int key)
  {
    int index = (id ^ 0x7679) & 0xFFFF;
    if (stringCache[index] == null)
    {
      char[] chars = stringTable[index].toCharArray();
      int seed;
      switch (chars[0] & 0xFF)
      {
      case 0: 
        seed = 111;
        break;
      case 1: 
        seed = 1;
        break;
      case 2: 
        seed = 193;
        break;
      case 3: 
        seed = 142;
        break;
      case 4: 
        seed = 42;
        break;
      case 5: 
        seed = 242;
        break;
      case 6: 
        seed = 81;
        break;
      case 7: 
        seed = 23;
        break;
      case 8: 
        seed = 85;
        break;
      case 9: 
        seed = 154;
        break;
      case 10: 
        seed = 55;
        break;
      case 11: 
        seed = 54;
        break;
      case 12: 
        seed = 178;
        break;
      case 13: 
        seed = 60;
        break;
      case 14: 
        seed = 234;
        break;
      case 15: 
        seed = 8;
        break;
      case 16: 
        seed = 94;
        break;
      case 17: 
        seed = 203;
        break;
      case 18: 
        seed = 127;
        break;
      case 19: 
        seed = 52;
        break;
      case 20: 
        seed = 91;
        break;
      case 21: 
        seed = 34;
        break;
      case 22: 
        seed = 132;
        break;
      case 23: 
        seed = 222;
        break;
      case 24: 
        seed = 98;
        break;
      case 25: 
        seed = 188;
        break;
      case 26: 
        seed = 75;
        break;
      case 27: 
        seed = 123;
        break;
      case 28: 
        seed = 252;
        break;
      case 29: 
        seed = 227;
        break;
      case 30: 
        seed = 31;
        break;
      case 31: 
        seed = 207;
        break;
      case 32: 
        seed = 201;
        break;
      case 33: 
        seed = 215;
        break;
      case 34: 
        seed = 185;
        break;
      case 35: 
        seed = 17;
        break;
      case 36: 
        seed = 202;
        break;
      case 37: 
        seed = 139;
        break;
      case 38: 
        seed = 192;
        break;
      case 39: 
        seed = 77;
        break;
      case 40: 
        seed = 33;
        break;
      case 41: 
        seed = 148;
        break;
      case 42: 
        seed = 250;
        break;
      case 43: 
        seed = 246;
        break;
      case 44: 
        seed = 211;
        break;
      case 45: 
        seed = 182;
        break;
      case 46: 
        seed = 137;
        break;
      case 47: 
        seed = 119;
        break;
      case 48: 
        seed = 84;
        break;
      case 49: 
        seed = 184;
        break;
      case 50: 
        seed = 165;
        break;
      case 51: 
        seed = 26;
        break;
      case 52: 
        seed = 62;
        break;
      case 53: 
        seed = 24;
        break;
      case 54: 
        seed = 67;
        break;
      case 55: 
        seed = 21;
        break;
      case 56: 
        seed = 29;
        break;
      case 57: 
        seed = 49;
        break;
      case 58: 
        seed = 41;
        break;
      case 59: 
        seed = 90;
        break;
      case 60: 
        seed = 25;
        break;
      case 61: 
        seed = 96;
        break;
      case 62: 
        seed = 36;
        break;
      case 63: 
        seed = 107;
        break;
      case 64: 
        seed = 134;
        break;
      case 65: 
        seed = 39;
        break;
      case 66: 
        seed = 175;
        break;
      case 67: 
        seed = 190;
        break;
      case 68: 
        seed = 214;
        break;
      case 69: 
        seed = 220;
        break;
      case 70: 
        seed = 128;
        break;
      case 71: 
        seed = 15;
        break;
      case 72: 
        seed = 241;
        break;
      case 73: 
        seed = 254;
        break;
      case 74: 
        seed = 45;
        break;
      case 75: 
        seed = 93;
        break;
      case 76: 
        seed = 130;
        break;
      case 77: 
        seed = 109;
        break;
      case 78: 
        seed = 63;
        break;
      case 79: 
        seed = 159;
        break;
      case 80: 
        seed = 9;
        break;
      case 81: 
        seed = 208;
        break;
      case 82: 
        seed = 57;
        break;
      case 83: 
        seed = 27;
        break;
      case 84: 
        seed = 245;
        break;
      case 85: 
        seed = 205;
        break;
      case 86: 
        seed = 238;
        break;
      case 87: 
        seed = 244;
        break;
      case 88: 
        seed = 189;
        break;
      case 89: 
        seed = 50;
        break;
      case 90: 
        seed = 196;
        break;
      case 91: 
        seed = 157;
        break;
      case 92: 
        seed = 115;
        break;
      case 93: 
        seed = 19;
        break;
      case 94: 
        seed = 108;
        break;
      case 95: 
        seed = 160;
        break;
      case 96: 
        seed = 3;
        break;
      case 97: 
        seed = 40;
        break;
      case 98: 
        seed = 161;
        break;
      case 99: 
        seed = 37;
        break;
      case 100: 
        seed = 135;
        break;
      case 101: 
        seed = 152;
        break;
      case 102: 
        seed = 125;
        break;
      case 103: 
        seed = 105;
        break;
      case 104: 
        seed = 87;
        break;
      case 105: 
        seed = 226;
        break;
      case 106: 
        seed = 106;
        break;
      case 107: 
        seed = 120;
        break;
      case 108: 
        seed = 138;
        break;
      case 109: 
        seed = 173;
        break;
      case 110: 
        seed = 150;
        break;
      case 111: 
        seed = 172;
        break;
      case 112: 
        seed = 223;
        break;
      case 113: 
        seed = 100;
        break;
      case 114: 
        seed = 163;
        break;
      case 115: 
        seed = 164;
        break;
      case 116: 
        seed = 174;
        break;
      case 117: 
        seed = 0;
        break;
      case 118: 
        seed = 129;
        break;
      case 119: 
        seed = 191;
        break;
      case 120: 
        seed = 217;
        break;
      case 121: 
        seed = 243;
        break;
      case 122: 
        seed = 47;
        break;
      case 123: 
        seed = 213;
        break;
      case 124: 
        seed = 22;
        break;
      case 125: 
        seed = 235;
        break;
      case 126: 
        seed = 4;
        break;
      case 127: 
        seed = 247;
        break;
      case 128: 
        seed = 88;
        break;
      case 129: 
        seed = 183;
        break;
      case 130: 
        seed = 158;
        break;
      case 131: 
        seed = 73;
        break;
      case 132: 
        seed = 65;
        break;
      case 133: 
        seed = 95;
        break;
      case 134: 
        seed = 68;
        break;
      case 135: 
        seed = 197;
        break;
      case 136: 
        seed = 216;
        break;
      case 137: 
        seed = 194;
        break;
      case 138: 
        seed = 166;
        break;
      case 139: 
        seed = 86;
        break;
      case 140: 
        seed = 218;
        break;
      case 141: 
        seed = 144;
        break;
      case 142: 
        seed = 102;
        break;
      case 143: 
        seed = 112;
        break;
      case 144: 
        seed = 143;
        break;
      case 145: 
        seed = 219;
        break;
      case 146: 
        seed = 20;
        break;
      case 147: 
        seed = 221;
        break;
      case 148: 
        seed = 209;
        break;
      case 149: 
        seed = 66;
        break;
      case 150: 
        seed = 59;
        break;
      case 151: 
        seed = 212;
        break;
      case 152: 
        seed = 44;
        break;
      case 153: 
        seed = 133;
        break;
      case 154: 
        seed = 89;
        break;
      case 155: 
        seed = 155;
        break;
      case 156: 
        seed = 170;
        break;
      case 157: 
        seed = 225;
        break;
      case 158: 
        seed = 233;
        break;
      case 159: 
        seed = 255;
        break;
      case 160: 
        seed = 204;
        break;
      case 161: 
        seed = 16;
        break;
      case 162: 
        seed = 14;
        break;
      case 163: 
        seed = 146;
        break;
      case 164: 
        seed = 249;
        break;
      case 165: 
        seed = 32;
        break;
      case 166: 
        seed = 116;
        break;
      case 167: 
        seed = 12;
        break;
      case 168: 
        seed = 101;
        break;
      case 169: 
        seed = 110;
        break;
      case 170: 
        seed = 230;
        break;
      case 171: 
        seed = 38;
        break;
      case 172: 
        seed = 176;
        break;
      case 173: 
        seed = 103;
        break;
      case 174: 
        seed = 169;
        break;
      case 175: 
        seed = 124;
        break;
      case 176: 
        seed = 122;
        break;
      case 177: 
        seed = 58;
        break;
      case 178: 
        seed = 76;
        break;
      case 179: 
        seed = 92;
        break;
      case 180: 
        seed = 2;
        break;
      case 181: 
        seed = 51;
        break;
      case 182: 
        seed = 136;
        break;
      case 183: 
        seed = 72;
        break;
      case 184: 
        seed = 61;
        break;
      case 185: 
        seed = 74;
        break;
      case 186: 
        seed = 156;
        break;
      case 187: 
        seed = 236;
        break;
      case 188: 
        seed = 121;
        break;
      case 189: 
        seed = 117;
        break;
      case 190: 
        seed = 162;
        break;
      case 191: 
        seed = 145;
        break;
      case 192: 
        seed = 248;
        break;
      case 193: 
        seed = 118;
        break;
      case 194: 
        seed = 180;
        break;
      case 195: 
        seed = 79;
        break;
      case 196: 
        seed = 253;
        break;
      case 197: 
        seed = 126;
        break;
      case 198: 
        seed = 186;
        break;
      case 199: 
        seed = 10;
        break;
      case 200: 
        seed = 237;
        break;
      case 201: 
        seed = 30;
        break;
      case 202: 
        seed = 7;
        break;
      case 203: 
        seed = 228;
        break;
      case 204: 
        seed = 35;
        break;
      case 205: 
        seed = 28;
        break;
      case 206: 
        seed = 251;
        break;
      case 207: 
        seed = 179;
        break;
      case 208: 
        seed = 195;
        break;
      case 209: 
        seed = 5;
        break;
      case 210: 
        seed = 18;
        break;
      case 211: 
        seed = 43;
        break;
      case 212: 
        seed = 198;
        break;
      case 213: 
        seed = 171;
        break;
      case 214: 
        seed = 153;
        break;
      case 215: 
        seed = 151;
        break;
      case 216: 
        seed = 206;
        break;
      case 217: 
        seed = 11;
        break;
      case 218: 
        seed = 104;
        break;
      case 219: 
        seed = 240;
        break;
      case 220: 
        seed = 187;
        break;
      case 221: 
        seed = 114;
        break;
      case 222: 
        seed = 181;
        break;
      case 223: 
        seed = 69;
        break;
      case 224: 
        seed = 53;
        break;
      case 225: 
        seed = 231;
        break;
      case 226: 
        seed = 147;
        break;
      case 227: 
        seed = 210;
        break;
      case 228: 
        seed = 46;
        break;
      case 229: 
        seed = 177;
        break;
      case 230: 
        seed = 199;
        break;
      case 231: 
        seed = 6;
        break;
      case 232: 
        seed = 168;
        break;
      case 233: 
        seed = 224;
        break;
      case 234: 
        seed = 232;
        break;
      case 235: 
        seed = 239;
        break;
      case 236: 
        seed = 48;
        break;
      case 237: 
        seed = 140;
        break;
      case 238: 
        seed = 83;
        break;
      case 239: 
        seed = 70;
        break;
      case 240: 
        seed = 64;
        break;
      case 241: 
        seed = 13;
        break;
      case 242: 
        seed = 141;
        break;
      case 243: 
        seed = 97;
        break;
      case 244: 
        seed = 71;
        break;
      case 245: 
        seed = 113;
        break;
      case 246: 
        seed = 82;
        break;
      case 247: 
        seed = 99;
        break;
      case 248: 
        seed = 131;
        break;
      case 249: 
        seed = 56;
        break;
      case 250: 
        seed = 200;
        break;
      case 251: 
        seed = 80;
        break;
      case 252: 
        seed = 167;
        break;
      case 253: 
        seed = 78;
        break;
      case 254: 
        seed = 149;
        break;
      default: 
        seed = 229;
      }
      int evenKey = (key & 0xFF) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((key & 0xFFFF) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0)
        {
          chars[i] = ((char)(chars[i] ^ evenKey));
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
        }
        else
        {
          chars[i] = ((char)(chars[i] ^ oddKey));
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
        }
      }
      stringCache[index] = new String(chars).intern();
    }
    return stringCache[index];
  }
  
  private static int decodeInt(int id, long key)
  {
    int index = id ^ (int)(key & 0x7FFF) ^ 0x1AD3;
    if (intCache[index] == null) {
      intCache[index] = Integer.valueOf((int)(longTable[index] ^ key));
    }
    return intCache[index].intValue();
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
