package com;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import com.jcraft.jsch.ConfigRepository;
import com.jcraft.jsch.JSch;

/**
 * The settings of one host (here its "language") from an OpenSSH client configuration: the sections whose host
 * patterns match it, searched in order.
 */
class OpenSshHostConfig implements ConfigRepository.Config {
    final SshConfigFile source;
    private Vector groups;
    private String language;
    private static final String[] decodedStrings = new String[9];
    private static final String[] encodedStrings;


    OpenSshHostConfig(SshConfigFile lexicon, String language) {
        boolean flag = SshChannel.checkFlagA();
        this.source = lexicon;
        this.groups = new Vector();
        this.language = language;
        this.groups.addElement((Vector) SshConfigFile.groupMap(lexicon).get(""));
        byte[] languageBytes = Codec.toBytes(language);
        int start = SshConfigFile.keyList(lexicon).size();
        if (!flag) {
            if (start <= 1) {
                return;
            }
            start = 1;
        }

        for (int index = start; index < SshConfigFile.keyList(lexicon).size(); ++index) {
            String[] parts = ((String) SshConfigFile.keyList(lexicon).elementAt(index)).split(decode(-12996, 16958));

            for (int partIndex = 0; partIndex < parts.length; ++partIndex) {
                boolean negated = false;
                String part = parts[partIndex].trim();
                if (part.startsWith("")) {
                    negated = true;
                    part = part.substring(1).trim();
                }

                boolean matches = Codec.matches(Codec.toBytes(part), languageBytes);
                // a marked part inverts the language match
                if (matches != negated) {
                    this.groups.addElement((Vector) SshConfigFile.groupMap(lexicon).get(SshConfigFile.keyList(lexicon).elementAt(index)));
                }
            }
        }

    }

    private String findValue(String key) {
        boolean flag = SshChannel.checkFlagA();
        String originalKey = key;
        if (!flag) {
            if (SshConfigFile.aliasMap().get(key) != null) {
                key = (String) SshConfigFile.aliasMap().get(key);
            }

            key = key.toUpperCase();
        }

        String value = null;

        for (int groupIndex = 0; !flag && groupIndex < this.groups.size(); ++groupIndex) {
            Vector group = (Vector) this.groups.elementAt(groupIndex);

            for (int entryIndex = 0; entryIndex < group.size(); ++entryIndex) {
                String[] entry = (String[]) group.elementAt(entryIndex);
                if (entry[0].toUpperCase().equals(key)) {
                    value = entry[1];
                    break;
                }
            }

            if (value != null) {
                break;
            }
        }

        if (flag || !SshConfigFile.knownKeys().contains(key) || value == null) {
            return value;
        }

        if (!value.startsWith("") && !value.startsWith("") && !value.startsWith("")) {
            return value;
        }

        // values of known keys may be combined with the resolved base text
        String base = JSch.getConfig(originalKey).trim();
        if (value.startsWith("")) {
            return base + "" + value.substring(1).trim();
        }

        if (value.startsWith("")) {
            List<String> parts = Arrays.stream(Codec.split(base, "")).collect(Collectors.toList());
            for (String removed : Codec.split(value.substring(1).trim(), "")) {
                parts.remove(removed.trim());
            }

            return String.join("", parts);
        }

        if (value.startsWith("")) {
            value = value.substring(1).trim() + "" + base;
        }

        return value;
    }

    private String[] lookupUnique(String key) {
        boolean flag = SshChannel.checkFlagB();
        String upperKey = key.toUpperCase();
        Vector values = new Vector();

        for (int groupIndex = 0; flag && groupIndex < this.groups.size(); ++groupIndex) {
            Vector group = (Vector) this.groups.elementAt(groupIndex);

            for (int entryIndex = 0; entryIndex < group.size(); ++entryIndex) {
                String[] entry = (String[]) group.elementAt(entryIndex);
                if (entry[0].toUpperCase().equals(upperKey)) {
                    String value = entry[1];
                    if (value != null) {
                        // each value is kept once, at the position of its last occurrence
                        values.remove(value);
                        values.addElement(value);
                    }
                }
            }
        }

        String[] result = new String[values.size()];
        values.toArray(result);
        return result;
    }

    @Override
    public String getHostname() {
        return this.findValue(decode(-12994, -6020));
    }

    @Override
    public String getUser() {
        return this.findValue(decode(-12999, 26946));
    }

    @Override
    public int getPort() {
        String value = this.findValue(decode(-12995, 14952));
        int count = -1;

        try {
            count = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // not a number: keep -1
        }

        return count;
    }

    @Override
    public String getValue(String key) {
        boolean flag = SshChannel.checkFlagA();
        if (flag) {
            return key;
        }

        if (!key.equals(decode(-13000, -29539)) && !key.equals(decode(-12993, 19915))) {
            return this.findValue(key);
        }

        // these two keys are answered with one of two fixed values
        String value = this.findValue(key);
        if (value == null || value.equals(decode(-12997, 8864))) {
            return decode(-13008, -8105);
        }

        return decode(-12998, -22170);
    }

    @Override
    public String[] getValues(String key) {
        return this.lookupUnique(key);
    }

    private static NumberFormatException rethrow(NumberFormatException e) {
        return e;
    }

    private static String decode(int id, int key) {
        int index = (id ^ 0xffffcd38) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 255) {
                case 0:
                    seed = 154;
                    break;
                case 1:
                    seed = 238;
                    break;
                case 2:
                    seed = 208;
                    break;
                case 3:
                    seed = 188;
                    break;
                case 4:
                    seed = 168;
                    break;
                case 5:
                    seed = 119;
                    break;
                case 6:
                    seed = 171;
                    break;
                case 7:
                    seed = 5;
                    break;
                case 8:
                    seed = 136;
                    break;
                case 9:
                    seed = 170;
                    break;
                case 10:
                    seed = 17;
                    break;
                case 11:
                    seed = 7;
                    break;
                case 12:
                    seed = 74;
                    break;
                case 13:
                    seed = 134;
                    break;
                case 14:
                    seed = 44;
                    break;
                case 15:
                    seed = 190;
                    break;
                case 16:
                    seed = 38;
                    break;
                case 17:
                    seed = 27;
                    break;
                case 18:
                    seed = 254;
                    break;
                case 19:
                    seed = 69;
                    break;
                case 20:
                    seed = 51;
                    break;
                case 21:
                    seed = 59;
                    break;
                case 22:
                    seed = 53;
                    break;
                case 23:
                    seed = 139;
                    break;
                case 24:
                    seed = 176;
                    break;
                case 25:
                    seed = 158;
                    break;
                case 26:
                    seed = 20;
                    break;
                case 27:
                    seed = 204;
                    break;
                case 28:
                    seed = 149;
                    break;
                case 29:
                    seed = 162;
                    break;
                case 30:
                    seed = 84;
                    break;
                case 31:
                    seed = 221;
                    break;
                case 32:
                    seed = 133;
                    break;
                case 33:
                    seed = 25;
                    break;
                case 34:
                    seed = 124;
                    break;
                case 35:
                    seed = 66;
                    break;
                case 36:
                    seed = 86;
                    break;
                case 37:
                    seed = 213;
                    break;
                case 38:
                    seed = 112;
                    break;
                case 39:
                    seed = 192;
                    break;
                case 40:
                    seed = 64;
                    break;
                case 41:
                    seed = 130;
                    break;
                case 42:
                    seed = 0;
                    break;
                case 43:
                    seed = 97;
                    break;
                case 44:
                    seed = 217;
                    break;
                case 45:
                    seed = 248;
                    break;
                case 46:
                    seed = 111;
                    break;
                case 47:
                    seed = 227;
                    break;
                case 48:
                    seed = 186;
                    break;
                case 49:
                    seed = 231;
                    break;
                case 50:
                    seed = 93;
                    break;
                case 51:
                    seed = 155;
                    break;
                case 52:
                    seed = 96;
                    break;
                case 53:
                    seed = 157;
                    break;
                case 54:
                    seed = 161;
                    break;
                case 55:
                    seed = 210;
                    break;
                case 56:
                    seed = 141;
                    break;
                case 57:
                    seed = 195;
                    break;
                case 58:
                    seed = 203;
                    break;
                case 59:
                    seed = 220;
                    break;
                case 60:
                    seed = 70;
                    break;
                case 61:
                    seed = 151;
                    break;
                case 62:
                    seed = 76;
                    break;
                case 63:
                    seed = 129;
                    break;
                case 64:
                    seed = 198;
                    break;
                case 65:
                    seed = 46;
                    break;
                case 66:
                    seed = 250;
                    break;
                case 67:
                    seed = 40;
                    break;
                case 68:
                    seed = 185;
                    break;
                case 69:
                    seed = 202;
                    break;
                case 70:
                    seed = 166;
                    break;
                case 71:
                    seed = 184;
                    break;
                case 72:
                    seed = 63;
                    break;
                case 73:
                    seed = 165;
                    break;
                case 74:
                    seed = 6;
                    break;
                case 75:
                    seed = 35;
                    break;
                case 76:
                    seed = 229;
                    break;
                case 77:
                    seed = 55;
                    break;
                case 78:
                    seed = 230;
                    break;
                case 79:
                    seed = 215;
                    break;
                case 80:
                    seed = 98;
                    break;
                case 81:
                    seed = 197;
                    break;
                case 82:
                    seed = 11;
                    break;
                case 83:
                    seed = 144;
                    break;
                case 84:
                    seed = 58;
                    break;
                case 85:
                    seed = 18;
                    break;
                case 86:
                    seed = 251;
                    break;
                case 87:
                    seed = 95;
                    break;
                case 88:
                    seed = 37;
                    break;
                case 89:
                    seed = 209;
                    break;
                case 90:
                    seed = 21;
                    break;
                case 91:
                    seed = 90;
                    break;
                case 92:
                    seed = 183;
                    break;
                case 93:
                    seed = 103;
                    break;
                case 94:
                    seed = 78;
                    break;
                case 95:
                    seed = 200;
                    break;
                case 96:
                    seed = 24;
                    break;
                case 97:
                    seed = 148;
                    break;
                case 98:
                    seed = 222;
                    break;
                case 99:
                    seed = 179;
                    break;
                case 100:
                    seed = 172;
                    break;
                case 101:
                    seed = 122;
                    break;
                case 102:
                    seed = 196;
                    break;
                case 103:
                    seed = 226;
                    break;
                case 104:
                    seed = 71;
                    break;
                case 105:
                    seed = 4;
                    break;
                case 106:
                    seed = 255;
                    break;
                case 107:
                    seed = 80;
                    break;
                case 108:
                    seed = 1;
                    break;
                case 109:
                    seed = 128;
                    break;
                case 110:
                    seed = 62;
                    break;
                case 111:
                    seed = 45;
                    break;
                case 112:
                    seed = 156;
                    break;
                case 113:
                    seed = 131;
                    break;
                case 114:
                    seed = 114;
                    break;
                case 115:
                    seed = 245;
                    break;
                case 116:
                    seed = 60;
                    break;
                case 117:
                    seed = 41;
                    break;
                case 118:
                    seed = 36;
                    break;
                case 119:
                    seed = 244;
                    break;
                case 120:
                    seed = 142;
                    break;
                case 121:
                    seed = 79;
                    break;
                case 122:
                    seed = 201;
                    break;
                case 123:
                    seed = 49;
                    break;
                case 124:
                    seed = 247;
                    break;
                case 125:
                    seed = 68;
                    break;
                case 126:
                    seed = 153;
                    break;
                case 127:
                    seed = 54;
                    break;
                case 128:
                    seed = 219;
                    break;
                case 129:
                    seed = 181;
                    break;
                case 130:
                    seed = 31;
                    break;
                case 131:
                    seed = 105;
                    break;
                case 132:
                    seed = 189;
                    break;
                case 133:
                    seed = 118;
                    break;
                case 134:
                    seed = 253;
                    break;
                case 135:
                    seed = 3;
                    break;
                case 136:
                    seed = 99;
                    break;
                case 137:
                    seed = 115;
                    break;
                case 138:
                    seed = 77;
                    break;
                case 139:
                    seed = 177;
                    break;
                case 140:
                    seed = 15;
                    break;
                case 141:
                    seed = 57;
                    break;
                case 142:
                    seed = 218;
                    break;
                case 143:
                    seed = 106;
                    break;
                case 144:
                    seed = 223;
                    break;
                case 145:
                    seed = 14;
                    break;
                case 146:
                    seed = 123;
                    break;
                case 147:
                    seed = 32;
                    break;
                case 148:
                    seed = 175;
                    break;
                case 149:
                    seed = 164;
                    break;
                case 150:
                    seed = 214;
                    break;
                case 151:
                    seed = 10;
                    break;
                case 152:
                    seed = 138;
                    break;
                case 153:
                    seed = 52;
                    break;
                case 154:
                    seed = 137;
                    break;
                case 155:
                    seed = 167;
                    break;
                case 156:
                    seed = 116;
                    break;
                case 157:
                    seed = 120;
                    break;
                case 158:
                    seed = 107;
                    break;
                case 159:
                    seed = 232;
                    break;
                case 160:
                    seed = 205;
                    break;
                case 161:
                    seed = 143;
                    break;
                case 162:
                    seed = 206;
                    break;
                case 163:
                    seed = 87;
                    break;
                case 164:
                    seed = 240;
                    break;
                case 165:
                    seed = 249;
                    break;
                case 166:
                    seed = 33;
                    break;
                case 167:
                    seed = 178;
                    break;
                case 168:
                    seed = 228;
                    break;
                case 169:
                    seed = 233;
                    break;
                case 170:
                    seed = 113;
                    break;
                case 171:
                    seed = 145;
                    break;
                case 172:
                    seed = 224;
                    break;
                case 173:
                    seed = 34;
                    break;
                case 174:
                    seed = 135;
                    break;
                case 175:
                    seed = 75;
                    break;
                case 176:
                    seed = 110;
                    break;
                case 177:
                    seed = 173;
                    break;
                case 178:
                    seed = 194;
                    break;
                case 179:
                    seed = 236;
                    break;
                case 180:
                    seed = 65;
                    break;
                case 181:
                    seed = 199;
                    break;
                case 182:
                    seed = 132;
                    break;
                case 183:
                    seed = 23;
                    break;
                case 184:
                    seed = 225;
                    break;
                case 185:
                    seed = 193;
                    break;
                case 186:
                    seed = 82;
                    break;
                case 187:
                    seed = 72;
                    break;
                case 188:
                    seed = 127;
                    break;
                case 189:
                    seed = 8;
                    break;
                case 190:
                    seed = 56;
                    break;
                case 191:
                    seed = 242;
                    break;
                case 192:
                    seed = 39;
                    break;
                case 193:
                    seed = 246;
                    break;
                case 194:
                    seed = 73;
                    break;
                case 195:
                    seed = 61;
                    break;
                case 196:
                    seed = 30;
                    break;
                case 197:
                    seed = 26;
                    break;
                case 198:
                    seed = 146;
                    break;
                case 199:
                    seed = 85;
                    break;
                case 200:
                    seed = 243;
                    break;
                case 201:
                    seed = 140;
                    break;
                case 202:
                    seed = 9;
                    break;
                case 203:
                    seed = 101;
                    break;
                case 204:
                    seed = 234;
                    break;
                case 205:
                    seed = 174;
                    break;
                case 206:
                    seed = 91;
                    break;
                case 207:
                    seed = 147;
                    break;
                case 208:
                    seed = 182;
                    break;
                case 209:
                    seed = 102;
                    break;
                case 210:
                    seed = 125;
                    break;
                case 211:
                    seed = 13;
                    break;
                case 212:
                    seed = 235;
                    break;
                case 213:
                    seed = 180;
                    break;
                case 214:
                    seed = 83;
                    break;
                case 215:
                    seed = 42;
                    break;
                case 216:
                    seed = 16;
                    break;
                case 217:
                    seed = 212;
                    break;
                case 218:
                    seed = 81;
                    break;
                case 219:
                    seed = 241;
                    break;
                case 220:
                    seed = 43;
                    break;
                case 221:
                    seed = 48;
                    break;
                case 222:
                    seed = 191;
                    break;
                case 223:
                    seed = 89;
                    break;
                case 224:
                    seed = 121;
                    break;
                case 225:
                    seed = 169;
                    break;
                case 226:
                    seed = 47;
                    break;
                case 227:
                    seed = 22;
                    break;
                case 228:
                    seed = 29;
                    break;
                case 229:
                    seed = 160;
                    break;
                case 230:
                    seed = 159;
                    break;
                case 231:
                    seed = 152;
                    break;
                case 232:
                    seed = 126;
                    break;
                case 233:
                    seed = 12;
                    break;
                case 234:
                    seed = 100;
                    break;
                case 235:
                    seed = 108;
                    break;
                case 236:
                    seed = 67;
                    break;
                case 237:
                    seed = 28;
                    break;
                case 238:
                    seed = 163;
                    break;
                case 239:
                    seed = 88;
                    break;
                case 240:
                    seed = 239;
                    break;
                case 241:
                    seed = 92;
                    break;
                case 242:
                    seed = 19;
                    break;
                case 243:
                    seed = 117;
                    break;
                case 244:
                    seed = 2;
                    break;
                case 245:
                    seed = 207;
                    break;
                case 246:
                    seed = 94;
                    break;
                case 247:
                    seed = 109;
                    break;
                case 248:
                    seed = 150;
                    break;
                case 249:
                    seed = 50;
                    break;
                case 250:
                    seed = 211;
                    break;
                case 251:
                    seed = 104;
                    break;
                case 252:
                    seed = 252;
                    break;
                case 253:
                    seed = 187;
                    break;
                case 254:
                    seed = 216;
                    break;
                default:
                    seed = 237;
            }

            int evenKey = (key & 255) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[i];
                    evenKey &= 255;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[i];
                    oddKey &= 255;
                }
            }

            decodedStrings[index] = (new String(chars)).intern();
        }

        return decodedStrings[index];
    }

    // unpacks the two blocks of masked strings used by decode
    static {
        String[] values = new String[9];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000f';
        int position = -1;
        int mask = 65;

        while (true) {
            ++position;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int i = 0;
            do {
                int salt;
                switch (i % 7) {
                    case 0:
                        salt = 10;
                        break;
                    case 1:
                        salt = 95;
                        break;
                    case 2:
                        salt = 15;
                        break;
                    case 3:
                        salt = 94;
                        break;
                    case 4:
                        salt = 56;
                        break;
                    case 5:
                        salt = 17;
                        break;
                    default:
                        salt = 119;
                }

                chars[i] = (char) (chars[i] ^ (mask ^ salt));
                ++i;
            } while (i < chars.length);

            values[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }

            if (mask == 73) {
                break;
            }

            packed = "";
            packedLength = "".length();
            chunkLength = '\u000f';
            position = -1;
            mask = 73;
        }

        encodedStrings = values;
    }
}
