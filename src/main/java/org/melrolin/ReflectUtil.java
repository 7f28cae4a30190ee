package org.melrolin;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Contains methods to support the use of reflection.
 */
public class ReflectUtil {
    private static String[] names;
	static {
		// Decode the packed string table used by decodeString
		String[] decoded = new String[19];
		int count = 0;
		String[] initialNames = new String[3];
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = '\u0003';
		setNames(initialNames);
		int pos = -1;
		int key = 71;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 101;
						break;
					case 1:
						mask = 31;
						break;
					case 2:
						mask = 93;
						break;
					case 3:
						mask = 126;
						break;
					case 4:
						mask = 62;
						break;
					case 5:
						mask = 24;
						break;
					default:
						mask = 16;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			// Continue with the second packed block
			packed = "";
			packedLength = packed.length();
			chunkLength = '\u0004';
			pos = -1;
			key = 29;
			lastPart = true;
		}
		strings = decoded;
	}

  /**
   * Protected constructor; only subclasses can create instances. <p>
   */
  protected ReflectUtil() {
    super();
  }

  /**
   * Creates an instance of the given class, using its no-arg constructor
   * or its constructor taking one String argument.
   *
   * @param   def   class to instantiate
   * @param   value constructor argument
   *
   * @return  the new instance
   */
  public static Object instantiate(Class def, String value)
    throws NoSuchMethodException, InstantiationException, 
      InvocationTargetException, IllegalAccessException {
    String[] names = getNames();
    boolean noArg = def.isPrimitive();

    if (names != null) {
      // See if this type is any of the primitives
      if (noArg) {
        // See if we can use its wrapper instead
        def = (def == boolean.class) ? Boolean.class
                                        : ((def == char.class) ? Character.class
                                                          : ((def == byte.class)
            ? Byte.class
            : ((def == short.class) ? Short.class
                               : ((def == int.class) ? Integer.class
                                                : ((def == long.class) ? Long.class
                                                               : ((def == float.class)
                  ? Float.class : ((def == double.class) ? Double.class
                                    : void.class)))))));
      }

      // See if we want to use the no-arg or String arg constructor
      noArg = "".equals(value);
    }

    if (noArg) {
      // Use the no-arg constructor
      return def.getConstructor().newInstance();
    } 
    
    // Use the String arg constructor
    return def.getConstructor(String.class).newInstance(value);
  }

  /**
   * Splits a string into tokens. <p>
   *
   * @param str string to be tokenized
   *
   * @return the tokens stored as strings
   */
  public static String[] tokenize(String str) {
    StringTokenizer tokenizer = new StringTokenizer(str, "");
    List<String> list = new ArrayList<>();

    while (tokenizer.hasMoreTokens() && (getNames() != null)) {
      list.add(tokenizer.nextToken());
    } 
    
    return list.toArray(new String[list.size()]);
  }

  /**
   * loadClass
   *
   * @param   className class name
   *
   * @return  Class object for that class
   */
  public static Class loadClass(String className) {
    String[] names = getNames();
    int suckerCount = 0; // number of array brackets stripped off

    // Strip the array brackets off the class name, counting them
    while (className.endsWith(decodeString(-2058, -13246))) {
      suckerCount++;
      className = className.substring(0, className.length() - 2);
      if (names == null) {
        break;
      }
    }

    if (names == null) {
      className = (char) (int) seed + className;
    } else {
      // See if we were passed in a primitive type. If we were
      // then return its class
      if (suckerCount == 0) {
        if (decodeString(-2077, 24476).equals(className)) {
          return void.class;
        }
        if (decodeString(-2051, -29243).equals(className)) {
          return boolean.class;
        }
        if (decodeString(-2056, 44).equals(className)) {
          return char.class;
        }
        if (decodeString(-2060, 32767).equals(className)) {
          return byte.class;
        }
        if (decodeString(-2052, -21032).equals(className)) {
          return short.class;
        }
        if (decodeString(-2061, 2532).equals(className)) {
          return int.class;
        }
        if (decodeString(-2053, -25283).equals(className)) {
          return long.class;
        }
        if (decodeString(-2059, -25669).equals(className)) {
          return float.class;
        }
        if (decodeString(-2055, -1184).equals(className)) {
          return double.class;
        }
      }

      // Some names are replaced before loading
      if (decodeString(-2054, -27008).equals(className)) {
        className = "";
      } else if (decodeString(-2049, -28867).equals(className)) {
        className = "";
      } else if (decodeString(-2080, -901).equals(className)) {
        className = "";
      } else if (decodeString(-2062, 30798).equals(className)) {
        className = "";
      } else if (decodeString(-2079, 29133).equals(className)) {
        className = "";
      } else if (decodeString(-2063, -6426).equals(className)) {
        className = "";
      } else if (decodeString(-2050, 31854).equals(className)) {
        className = "";
      } else if (decodeString(-2057, -26024).equals(className)) {
        className = "";
      } else if (decodeString(-2064, 16408).equals(className)) {
        className = "";
      } else if (suckerCount > 0) {
        className = "L" + className + ";";
      }

      // Put one array marker in front for each stripped pair of brackets
      while (--suckerCount >= 0) {
        className = (char) (int) seed + className;
      }
    }

    try { // Get the class
      return Class.forName(className);
    } catch (ClassNotFoundException exp) {
      exp.printStackTrace();
      throw new RuntimeException(exp);
    } 
  }

  /**
   * Loads the classes named in the given string.
   *
   * @param   names class names to be loaded
   *
   * @return  Class objects for those classes
   */
  public static Class[] loadClasses(String names) {
    StringTokenizer tokenizer = new StringTokenizer(names, "");
    List list = new ArrayList();

    while (tokenizer.hasMoreTokens()) {
      list.add(loadClass(tokenizer.nextToken()));
      if (getNames() == null) {
        break;
      }
    } 
    
    Class[] classes = new Class[list.size()];
    list.toArray(classes);

    return classes;
  }

	public static void setNames(String[] names) {
		ReflectUtil.names = names;
	}

	public static String[] getNames() {
		return names;
	}

	private static final String[] strings;
	private static final String[] cache = new String[19];
	private static String decodeString(int index, int key) {
		int idx = (index ^ 63473) & 65535;
		if (cache[idx] == null) {
			char[] chars = strings[idx].toCharArray();
			int orig = chars[0];
			orig &= 0xFF;
			switch(orig) {
				case 0:
					orig = 3;
					break;
				case 1:
					orig = 187;
					break;
				case 2:
					orig = 101;
					break;
				case 3:
					orig = 255;
					break;
				case 4:
					orig = 15;
					break;
				case 5:
					orig = 195;
					break;
				case 6:
					orig = 173;
					break;
				case 7:
					orig = 73;
					break;
				case 8:
					orig = 217;
					break;
				case 9:
					orig = 137;
					break;
				case 10:
					orig = 216;
					break;
				case 11:
					orig = 177;
					break;
				case 12:
					orig = 155;
					break;
				case 13:
					orig = 124;
					break;
				case 14:
					orig = 131;
					break;
				case 15:
					orig = 246;
					break;
				case 16:
					orig = 230;
					break;
				case 17:
					orig = 239;
					break;
				case 18:
					orig = 13;
					break;
				case 19:
					orig = 129;
					break;
				case 20:
					orig = 25;
					break;
				case 21:
					orig = 42;
					break;
				case 22:
					orig = 103;
					break;
				case 23:
					orig = 70;
					break;
				case 24:
					orig = 24;
					break;
				case 25:
					orig = 204;
					break;
				case 26:
					orig = 132;
					break;
				case 27:
					orig = 44;
					break;
				case 28:
					orig = 206;
					break;
				case 29:
					orig = 224;
					break;
				case 30:
					orig = 22;
					break;
				case 31:
					orig = 250;
					break;
				case 32:
					orig = 253;
					break;
				case 33:
					orig = 144;
					break;
				case 34:
					orig = 179;
					break;
				case 35:
					orig = 83;
					break;
				case 36:
					orig = 105;
					break;
				case 37:
					orig = 43;
					break;
				case 38:
					orig = 54;
					break;
				case 39:
					orig = 90;
					break;
				case 40:
					orig = 38;
					break;
				case 41:
					orig = 9;
					break;
				case 42:
					orig = 77;
					break;
				case 43:
					orig = 201;
					break;
				case 44:
					orig = 178;
					break;
				case 45:
					orig = 142;
					break;
				case 46:
					orig = 219;
					break;
				case 47:
					orig = 183;
					break;
				case 48:
					orig = 115;
					break;
				case 49:
					orig = 182;
					break;
				case 50:
					orig = 223;
					break;
				case 51:
					orig = 117;
					break;
				case 52:
					orig = 154;
					break;
				case 53:
					orig = 28;
					break;
				case 54:
					orig = 220;
					break;
				case 55:
					orig = 227;
					break;
				case 56:
					orig = 199;
					break;
				case 57:
					orig = 85;
					break;
				case 58:
					orig = 71;
					break;
				case 59:
					orig = 76;
					break;
				case 60:
					orig = 120;
					break;
				case 61:
					orig = 7;
					break;
				case 62:
					orig = 20;
					break;
				case 63:
					orig = 12;
					break;
				case 64:
					orig = 159;
					break;
				case 65:
					orig = 167;
					break;
				case 66:
					orig = 189;
					break;
				case 67:
					orig = 113;
					break;
				case 68:
					orig = 245;
					break;
				case 69:
					orig = 2;
					break;
				case 70:
					orig = 192;
					break;
				case 71:
					orig = 136;
					break;
				case 72:
					orig = 148;
					break;
				case 73:
					orig = 80;
					break;
				case 74:
					orig = 143;
					break;
				case 75:
					orig = 125;
					break;
				case 76:
					orig = 23;
					break;
				case 77:
					orig = 184;
					break;
				case 78:
					orig = 160;
					break;
				case 79:
					orig = 33;
					break;
				case 80:
					orig = 237;
					break;
				case 81:
					orig = 87;
					break;
				case 82:
					orig = 98;
					break;
				case 83:
					orig = 58;
					break;
				case 84:
					orig = 61;
					break;
				case 85:
					orig = 164;
					break;
				case 86:
					orig = 153;
					break;
				case 87:
					orig = 157;
					break;
				case 88:
					orig = 200;
					break;
				case 89:
					orig = 215;
					break;
				case 90:
					orig = 111;
					break;
				case 91:
					orig = 242;
					break;
				case 92:
					orig = 56;
					break;
				case 93:
					orig = 96;
					break;
				case 94:
					orig = 35;
					break;
				case 95:
					orig = 209;
					break;
				case 96:
					orig = 162;
					break;
				case 97:
					orig = 19;
					break;
				case 98:
					orig = 31;
					break;
				case 99:
					orig = 161;
					break;
				case 100:
					orig = 36;
					break;
				case 101:
					orig = 207;
					break;
				case 102:
					orig = 46;
					break;
				case 103:
					orig = 158;
					break;
				case 104:
					orig = 109;
					break;
				case 105:
					orig = 248;
					break;
				case 106:
					orig = 16;
					break;
				case 107:
					orig = 188;
					break;
				case 108:
					orig = 86;
					break;
				case 109:
					orig = 63;
					break;
				case 110:
					orig = 140;
					break;
				case 111:
					orig = 49;
					break;
				case 112:
					orig = 82;
					break;
				case 113:
					orig = 213;
					break;
				case 114:
					orig = 114;
					break;
				case 115:
					orig = 231;
					break;
				case 116:
					orig = 110;
					break;
				case 117:
					orig = 6;
					break;
				case 118:
					orig = 156;
					break;
				case 119:
					orig = 170;
					break;
				case 120:
					orig = 60;
					break;
				case 121:
					orig = 99;
					break;
				case 122:
					orig = 163;
					break;
				case 123:
					orig = 97;
					break;
				case 124:
					orig = 11;
					break;
				case 125:
					orig = 221;
					break;
				case 126:
					orig = 5;
					break;
				case 127:
					orig = 118;
					break;
				case 128:
					orig = 72;
					break;
				case 129:
					orig = 174;
					break;
				case 130:
					orig = 225;
					break;
				case 131:
					orig = 252;
					break;
				case 132:
					orig = 91;
					break;
				case 133:
					orig = 100;
					break;
				case 134:
					orig = 241;
					break;
				case 135:
					orig = 222;
					break;
				case 136:
					orig = 141;
					break;
				case 137:
					orig = 37;
					break;
				case 138:
					orig = 208;
					break;
				case 139:
					orig = 130;
					break;
				case 140:
					orig = 232;
					break;
				case 141:
					orig = 108;
					break;
				case 142:
					orig = 79;
					break;
				case 143:
					orig = 135;
					break;
				case 144:
					orig = 145;
					break;
				case 145:
					orig = 68;
					break;
				case 146:
					orig = 234;
					break;
				case 147:
					orig = 75;
					break;
				case 148:
					orig = 149;
					break;
				case 149:
					orig = 198;
					break;
				case 150:
					orig = 106;
					break;
				case 151:
					orig = 30;
					break;
				case 152:
					orig = 51;
					break;
				case 153:
					orig = 107;
					break;
				case 154:
					orig = 190;
					break;
				case 155:
					orig = 81;
					break;
				case 156:
					orig = 202;
					break;
				case 157:
					orig = 226;
					break;
				case 158:
					orig = 59;
					break;
				case 159:
					orig = 94;
					break;
				case 160:
					orig = 40;
					break;
				case 161:
					orig = 123;
					break;
				case 162:
					orig = 34;
					break;
				case 163:
					orig = 52;
					break;
				case 164:
					orig = 191;
					break;
				case 165:
					orig = 21;
					break;
				case 166:
					orig = 92;
					break;
				case 167:
					orig = 122;
					break;
				case 168:
					orig = 233;
					break;
				case 169:
					orig = 169;
					break;
				case 170:
					orig = 203;
					break;
				case 171:
					orig = 180;
					break;
				case 172:
					orig = 93;
					break;
				case 173:
					orig = 243;
					break;
				case 174:
					orig = 29;
					break;
				case 175:
					orig = 254;
					break;
				case 176:
					orig = 17;
					break;
				case 177:
					orig = 139;
					break;
				case 178:
					orig = 102;
					break;
				case 179:
					orig = 39;
					break;
				case 180:
					orig = 150;
					break;
				case 181:
					orig = 235;
					break;
				case 182:
					orig = 212;
					break;
				case 183:
					orig = 8;
					break;
				case 184:
					orig = 116;
					break;
				case 185:
					orig = 1;
					break;
				case 186:
					orig = 55;
					break;
				case 187:
					orig = 57;
					break;
				case 188:
					orig = 4;
					break;
				case 189:
					orig = 32;
					break;
				case 190:
					orig = 84;
					break;
				case 191:
					orig = 197;
					break;
				case 192:
					orig = 210;
					break;
				case 193:
					orig = 67;
					break;
				case 194:
					orig = 95;
					break;
				case 195:
					orig = 166;
					break;
				case 196:
					orig = 218;
					break;
				case 197:
					orig = 193;
					break;
				case 198:
					orig = 186;
					break;
				case 199:
					orig = 138;
					break;
				case 200:
					orig = 168;
					break;
				case 201:
					orig = 171;
					break;
				case 202:
					orig = 62;
					break;
				case 203:
					orig = 112;
					break;
				case 204:
					orig = 126;
					break;
				case 205:
					orig = 88;
					break;
				case 206:
					orig = 146;
					break;
				case 207:
					orig = 78;
					break;
				case 208:
					orig = 64;
					break;
				case 209:
					orig = 10;
					break;
				case 210:
					orig = 14;
					break;
				case 211:
					orig = 45;
					break;
				case 212:
					orig = 26;
					break;
				case 213:
					orig = 205;
					break;
				case 214:
					orig = 104;
					break;
				case 215:
					orig = 251;
					break;
				case 216:
					orig = 151;
					break;
				case 217:
					orig = 244;
					break;
				case 218:
					orig = 247;
					break;
				case 219:
					orig = 50;
					break;
				case 220:
					orig = 196;
					break;
				case 221:
					orig = 211;
					break;
				case 222:
					orig = 134;
					break;
				case 223:
					orig = 74;
					break;
				case 224:
					orig = 249;
					break;
				case 225:
					orig = 238;
					break;
				case 226:
					orig = 119;
					break;
				case 227:
					orig = 176;
					break;
				case 228:
					orig = 65;
					break;
				case 229:
					orig = 53;
					break;
				case 230:
					orig = 240;
					break;
				case 231:
					orig = 194;
					break;
				case 232:
					orig = 152;
					break;
				case 233:
					orig = 175;
					break;
				case 234:
					orig = 214;
					break;
				case 235:
					orig = 229;
					break;
				case 236:
					orig = 185;
					break;
				case 237:
					orig = 172;
					break;
				case 238:
					orig = 18;
					break;
				case 239:
					orig = 69;
					break;
				case 240:
					orig = 228;
					break;
				case 241:
					orig = 133;
					break;
				case 242:
					orig = 47;
					break;
				case 243:
					orig = 89;
					break;
				case 244:
					orig = 128;
					break;
				case 245:
					orig = 41;
					break;
				case 246:
					orig = 181;
					break;
				case 247:
					orig = 27;
					break;
				case 248:
					orig = 236;
					break;
				case 249:
					orig = 66;
					break;
				case 250:
					orig = 165;
					break;
				case 251:
					orig = 0;
					break;
				case 252:
					orig = 48;
					break;
				case 253:
					orig = 147;
					break;
				case 254:
					orig = 121;
					break;
				default:
					orig = 127;
			}
			int skey = ((key & 0xFFFF)  >>> 8) - orig;
			if (skey < 0) skey += 0x100;
			key = (key & 0xFF) - orig;
			if (key < 0) key += 0x100;
			for (int x = 0; x < chars.length; x++) {
				if ((x % 2) == 0) {
					char c = chars[x];
					c ^= key;
					chars[x] = (char)c;
					key = (chars[x] ^ ((key >>> 3) | (key << 5))) & 0xFF;
				} else {
					char c = chars[x];
					c ^= skey;
					chars[x] = (char)c;
					skey = (chars[x] ^ ((skey >>> 3) | (skey << 5))) & 0xFF;
				}
			}
			cache[idx] = new String(chars).intern();
		}
		return cache[idx];
	}
	// The low bits of this value give the character put in front of array class names
	private static final long seed;
	static {
		seed = 0x2146564a1c331c45L ^ 0x5096b9381c331c1eL;
	}
}
