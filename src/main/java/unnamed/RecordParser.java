package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

public class RecordParser {
    public String source;

    public RecordParser(String src) {
        this.source = src;
    }

    public void loadEntries(ChartModel model) {
        String[] lines = LineParser.splitDump(this.source);

        ArrayList handlers = new ArrayList();
        Hashtable df = new Hashtable();
        model.getEntries();
        ArrayList sampleKeys = model.getSamplesList();
        String session = UserPanel.getSession();
        HashSet listenerChannels = new HashSet();
        ArrayList<String> fallbackLines = new ArrayList<>();

        HashMap statsByOffsetKey = model.getCacheMap();

        int bulkUploads = 0, cachedUploads = 0;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();

            if (session == null) {
                break;
            }

            boolean dump = line.startsWith(decryptString(8072, -21782)) | line.startsWith(decryptString(8078, -4280));

            if (dump) {
                String[] tokens = line.split(decryptString(8070, 2328));

                String offset = tokens[3];
                int offsetVal = Integer.parseInt(offset.substring(offset.lastIndexOf("") + 1));

                String path = tokens[4];

                boolean offsetHasPrefix = offset.startsWith(decryptString(8075, -27506));
                String realOffset = offsetHasPrefix ? offset.substring(decryptString(8076, -7680).length()) : offset;
                boolean pathHasPrefix = path.startsWith(decryptString(8076, -7680));
                String realPath = pathHasPrefix ? path.substring(decryptString(8076, -7680).length()) : path;

                String rootName = realOffset.substring(0, realOffset.lastIndexOf(""));
                String entry = tokens[5];

                String channelName = null;
                String url = null;
                int channelIndex = tokens[decryptInt(22703, 1777099439116973973L)].indexOf("");
                if (channelIndex > 0) {
                    url = tokens[decryptInt(22086, 6976786919063943549L)].substring(channelIndex + 1);
                    channelName = tokens[decryptInt(22086, 6976786919063943549L)].substring(0, channelIndex);
                }
                if (channelName == null) {
                    continue;
                }
                int channelCount = Integer.parseInt(channelName);

                if (entry.toUpperCase().equals(decryptString(8074, 29057))) {
                    ListingEntry cacheInit = new ListingEntry();
                    handlers.add(cacheInit);
                    cacheInit.setName(url);
                    cacheInit.setWidth(ConfigState.defaultWidth);
                    cacheInit.setEnabled(true);
                    cacheInit.setRetries(channelCount);
                    cacheInit.setPath(rootName);
                    cacheInit.setOffset(offsetVal);
                    cacheInit.setUser(cacheInit.getUser() + "" + cacheInit.getRetries());
                    listenerChannels.add(offsetVal);
                    if (offsetVal == decryptInt(29020, 8296348846758223460L)) {
                    }
                    df.put(realOffset, cacheInit);
                } else {
                    fallbackLines.add(line);
                }
            }
        }

        HashMap configFingerprints = new HashMap();

        for (String line : fallbackLines)
        {
            String[] tokens = line.split(decryptString(8079, 5523));

            String offset = tokens[3];
            int offsetVal = Integer.parseInt(offset.substring(offset.lastIndexOf("") + 1));

            String scale = tokens[4];
            int scaleVal = Integer.parseInt(scale.substring(scale.lastIndexOf("") + 1));

            String entry = tokens[5];

            String channelName = null;
            String url = null;
            int channelIndex = tokens[decryptInt(22086, 6976786919063943549L)].indexOf("");
            if (channelIndex > 0) {
                url = tokens[decryptInt(22086, 6976786919063943549L)].substring(channelIndex + 1);
                channelName = tokens[decryptInt(22086, 6976786919063943549L)].substring(0, channelIndex);
            }
            if (channelName == null) {
                continue;
            }
            int channelCount = Integer.parseInt(channelName);

            String op = entry.toUpperCase();
            boolean offsetHasPrefix = offset.startsWith(decryptString(8076, -7680));
            String realOffset = offsetHasPrefix ? offset.substring(decryptString(8076, -7680).length()) : offset;

            boolean rawPrefix = scale.startsWith(decryptString(8076, -7680));
            String realRaw = rawPrefix ? scale.substring(decryptString(8076, -7680).length()) : scale;

            String rootName = realOffset.substring(0, realOffset.lastIndexOf(""));
            String csvName = realRaw.substring(0, realRaw.lastIndexOf(""));

            boolean hasHeutListener = sampleKeys.contains(rootName) && listenerChannels.contains(offsetVal);
            boolean isPresent = op.equals(decryptString(8077, -32683));
            if (isPresent)
            {
                ConfigState state = new ConfigState();
                state.setWidth(channelCount);
                state.setKey(rootName);
                state.setOffset(offsetVal);
                state.setTitle(csvName);
                state.setBlockSize(scaleVal);
                state.setLabel(rootName + "" + offsetVal + "" + csvName + "" + scaleVal);
                ListingEntry dataRecord = null;
                if (hasHeutListener) {
                    state.setFlags(ConfigState.defaultDepth);
                    ++bulkUploads;
                    dataRecord = (ListingEntry)df.get(rootName + "" + offsetVal);

                    if (dataRecord == null) {
                        dataRecord = (ListingEntry)df.get(decryptString(8073, -19169) + offsetVal);
                        if (dataRecord == null) {
                            dataRecord = (ListingEntry)df.get(decryptString(8071, -16582) + offsetVal);
                        }
                    }

                    if (dataRecord != null) {
                        dataRecord.getHandlers().add(state);
                        dataRecord.getKeys().add(csvName);
                    }

                } else {
                    ++cachedUploads;
                    state.setFlags(ConfigState.defaultOffset);

                    ListingEntry earlierEntry = (ListingEntry)configFingerprints.get(channelCount);
                    if (earlierEntry == null) {
                        earlierEntry = new ListingEntry();

                        earlierEntry.setWidth(ConfigState.defaultHeight);
                        earlierEntry.setRetries(channelCount);
                        earlierEntry.setName(url);
                        earlierEntry.setUser(earlierEntry.getRetries() + "");

                        configFingerprints.put(channelCount, earlierEntry);
                        handlers.add(earlierEntry);
                    }
                    earlierEntry.getHandlers().add(state);

                    dataRecord = earlierEntry;
                    dataRecord.getKeys().add(csvName);
                }
                RecordStats stats = null;
                if (dataRecord != null) {
                    stats = (RecordStats)statsByOffsetKey.get(rootName + "" + offsetVal + "" + csvName + "" + scaleVal);
                    if (stats != null) {
                        dataRecord.setTotal(dataRecord.getTotal() + stats.getCount());
                        dataRecord.setMaxTime(dataRecord.getMaxTime() + stats.getMaxCount());
                        state.setTimestamp(stats.getCount());
                        state.setDuration(stats.getMaxCount());
                    }
                }
            }
        }

        model.setHandlers(handlers);
    }

    String lookupName(int handlerIdx, ChartModel model) {
        String session = UserPanel.getSession();
        ConfigHolder2 holder = (ConfigHolder2)model.getHandler(handlerIdx);
        if (session == null) {
            return holder.getRecord().getName();
        }
        if (holder == null) {
            return null;
        }
        DataRecord rec = holder.getRecord();
        if (rec == null) {
            return null;
        }

        String name = holder.getRecord().getName();
        if (name == null) {
            return null;
        }

        return holder.getRecord().getName();
    }

    private static final String[] strings;
    private static final String[] stringCache;
    private static final long[] keys;
    private static final Integer[] intCache;

    // Builds the encoded string table and the key table used by decryptString and decryptInt.
    static {
        try {
            // chunks of the first blob are masked with 120, chunks of the second one with 18
            String[] decoded = new String[10];
            int count = 0;
            String blob = "";
            int blobLength = "".length();
            char chunkLength = '\u0003';
            int pos = -1;
            int key = 120;
            boolean lastBlob = false;
            while (true) {
                pos++;
                char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
                int j = 0;
                do {
                    int mask;
                    switch (j % 7) {
                        case 0: mask = 6; break;
                        case 1: mask = 111; break;
                        case 2: mask = 94; break;
                        case 3: mask = 84; break;
                        case 4: mask = 17; break;
                        case 5: mask = 114; break;
                        default: mask = 7; break;
                    }
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);
                decoded[count++] = new String(chars).intern();
                if ((pos += chunkLength) < blobLength) {
                    chunkLength = blob.charAt(pos);
                    continue;
                }
                if (lastBlob) {
                    break;
                }
                blob = "";
                blobLength = "".length();
                chunkLength = '\u0003';
                pos = -1;
                key = 18;
                lastBlob = true;
            }
            strings = decoded;
            stringCache = new String[10];

            // every 8 bytes of the key blob form one big-endian long, masked with the seed
            long seed = 2945474438442102764L;
            long[] decodedKeys = new long[3];
            int keyCount = 0;
            String keyBlob = "";
            int keyBlobLength = "".length();
            int end = 0;
            do {
                int start = end;
                end += 8;
                byte[] bytes = keyBlob.substring(start, end).getBytes("");
                decodedKeys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
            } while (end < keyBlobLength);
            keys = decodedKeys;
            intCache = new Integer[3];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the table entry picked by s1 with the key bytes of s2 and caches the result.
    private static String decryptString(int s1, int s2)
    {
        int index = (s1 ^ 0x1F8F) & 0xFFFF;
        if (stringCache[index] == null) {
            char[] data = strings[index].toCharArray();
            int secret;

            switch (data[0] & 0xFF) {
                case 0x00: secret = 100; break;
                case 0x01: secret = 188; break;
                case 0x02: secret = 103; break;
                case 0x03: secret = 49; break;
                case 0x04: secret = 251; break;
                case 0x05: secret = 60; break;
                case 0x06: secret = 37; break;
                case 0x07: secret = 72; break;
                case 0x08: secret = 155; break;
                case 0x09: secret = 217; break;
                case 0x0A: secret = 208; break;
                case 0x0B: secret = 249; break;
                case 0x0C: secret = 112; break;
                case 0x0D: secret = 24; break;
                case 0x0E: secret = 175; break;
                case 0x0F: secret = 99; break;
                case 0x10: secret = 215; break;
                case 0x11: secret = 71; break;
                case 0x12: secret = 171; break;
                case 0x13: secret = 39; break;
                case 0x14: secret = 253; break;
                case 0x15: secret = 21; break;
                case 0x16: secret = 152; break;
                case 0x17: secret = 104; break;
                case 0x18: secret = 114; break;
                case 0x19: secret = 246; break;
                case 0x1A: secret = 131; break;
                case 0x1B: secret = 247; break;
                case 0x1C: secret = 118; break;
                case 0x1D: secret = 41; break;
                case 0x1E: secret = 83; break;
                case 0x1F: secret = 161; break;
                case 0x20: secret = 250; break;
                case 0x21: secret = 115; break;
                case 0x22: secret = 22; break;
                case 0x23: secret = 173; break;
                case 0x24: secret = 162; break;
                case 0x25: secret = 142; break;
                case 0x26: secret = 78; break;
                case 0x27: secret = 196; break;
                case 0x28: secret = 232; break;
                case 0x29: secret = 201; break;
                case 0x2A: secret = 136; break;
                case 0x2B: secret = 105; break;
                case 0x2C: secret = 5; break;
                case 0x2D: secret = 69; break;
                case 0x2E: secret = 88; break;
                case 0x2F: secret = 48; break;
                case 0x30: secret = 134; break;
                case 0x31: secret = 154; break;
                case 0x32: secret = 200; break;
                case 0x33: secret = 133; break;
                case 0x34: secret = 74; break;
                case 0x35: secret = 7; break;
                case 0x36: secret = 93; break;
                case 0x37: secret = 67; break;
                case 0x38: secret = 138; break;
                case 0x39: secret = 8; break;
                case 0x3A: secret = 198; break;
                case 0x3B: secret = 62; break;
                case 0x3C: secret = 211; break;
                case 0x3D: secret = 157; break;
                case 0x3E: secret = 166; break;
                case 0x3F: secret = 3; break;
                case 0x40: secret = 106; break;
                case 0x41: secret = 77; break;
                case 0x42: secret = 227; break;
                case 0x43: secret = 86; break;
                case 0x44: secret = 156; break;
                case 0x45: secret = 168; break;
                case 0x46: secret = 178; break;
                case 0x47: secret = 140; break;
                case 0x48: secret = 16; break;
                case 0x49: secret = 80; break;
                case 0x4A: secret = 179; break;
                case 0x4B: secret = 226; break;
                case 0x4C: secret = 128; break;
                case 0x4D: secret = 19; break;
                case 0x4E: secret = 212; break;
                case 0x4F: secret = 213; break;
                case 0x50: secret = 255; break;
                case 0x51: secret = 141; break;
                case 0x52: secret = 121; break;
                case 0x53: secret = 40; break;
                case 0x54: secret = 79; break;
                case 0x55: secret = 197; break;
                case 0x56: secret = 47; break;
                case 0x57: secret = 214; break;
                case 0x58: secret = 169; break;
                case 0x59: secret = 87; break;
                case 0x5A: secret = 243; break;
                case 0x5B: secret = 29; break;
                case 0x5C: secret = 187; break;
                case 0x5D: secret = 124; break;
                case 0x5E: secret = 159; break;
                case 0x5F: secret = 219; break;
                case 0x60: secret = 163; break;
                case 0x61: secret = 254; break;
                case 0x62: secret = 28; break;
                case 0x63: secret = 234; break;
                case 0x64: secret = 184; break;
                case 0x65: secret = 210; break;
                case 0x66: secret = 180; break;
                case 0x67: secret = 143; break;
                case 0x68: secret = 202; break;
                case 0x69: secret = 224; break;
                case 0x6A: secret = 203; break;
                case 0x6B: secret = 132; break;
                case 0x6C: secret = 193; break;
                case 0x6D: secret = 46; break;
                case 0x6E: secret = 160; break;
                case 0x6F: secret = 94; break;
                case 0x70: secret = 81; break;
                case 0x71: secret = 44; break;
                case 0x72: secret = 20; break;
                case 0x73: secret = 109; break;
                case 0x74: secret = 236; break;
                case 0x75: secret = 126; break;
                case 0x76: secret = 73; break;
                case 0x77: secret = 42; break;
                case 0x78: secret = 66; break;
                case 0x79: secret = 98; break;
                case 0x7A: secret = 170; break;
                case 0x7B: secret = 150; break;
                case 0x7C: secret = 52; break;
                case 0x7D: secret = 185; break;
                case 0x7E: secret = 144; break;
                case 0x7F: secret = 153; break;
                case 0x80: secret = 57; break;
                case 0x81: secret = 192; break;
                case 0x82: secret = 14; break;
                case 0x83: secret = 10; break;
                case 0x84: secret = 164; break;
                case 0x85: secret = 139; break;
                case 0x86: secret = 61; break;
                case 0x87: secret = 17; break;
                case 0x88: secret = 54; break;
                case 0x89: secret = 11; break;
                case 0x8A: secret = 191; break;
                case 0x8B: secret = 146; break;
                case 0x8C: secret = 252; break;
                case 0x8D: secret = 32; break;
                case 0x8E: secret = 230; break;
                case 0x8F: secret = 2; break;
                case 0x90: secret = 0; break;
                case 0x91: secret = 85; break;
                case 0x92: secret = 167; break;
                case 0x93: secret = 25; break;
                case 0x94: secret = 174; break;
                case 0x95: secret = 245; break;
                case 0x96: secret = 38; break;
                case 0x97: secret = 241; break;
                case 0x98: secret = 45; break;
                case 0x99: secret = 205; break;
                case 0x9A: secret = 68; break;
                case 0x9B: secret = 82; break;
                case 0x9C: secret = 107; break;
                case 0x9D: secret = 194; break;
                case 0x9E: secret = 75; break;
                case 0x9F: secret = 165; break;
                case 0xA0: secret = 53; break;
                case 0xA1: secret = 148; break;
                case 0xA2: secret = 183; break;
                case 0xA3: secret = 111; break;
                case 0xA4: secret = 26; break;
                case 0xA5: secret = 190; break;
                case 0xA6: secret = 50; break;
                case 0xA7: secret = 176; break;
                case 0xA8: secret = 149; break;
                case 0xA9: secret = 240; break;
                case 0xAA: secret = 116; break;
                case 0xAB: secret = 84; break;
                case 0xAC: secret = 6; break;
                case 0xAD: secret = 117; break;
                case 0xAE: secret = 9; break;
                case 0xAF: secret = 129; break;
                case 0xB0: secret = 55; break;
                case 0xB1: secret = 225; break;
                case 0xB2: secret = 120; break;
                case 0xB3: secret = 220; break;
                case 0xB4: secret = 125; break;
                case 0xB5: secret = 23; break;
                case 0xB6: secret = 122; break;
                case 0xB7: secret = 195; break;
                case 0xB8: secret = 123; break;
                case 0xB9: secret = 172; break;
                case 0xBA: secret = 231; break;
                case 0xBB: secret = 137; break;
                case 0xBC: secret = 151; break;
                case 0xBD: secret = 30; break;
                case 0xBE: secret = 233; break;
                case 0xBF: secret = 13; break;
                case 0xC0: secret = 59; break;
                case 0xC1: secret = 130; break;
                case 0xC2: secret = 119; break;
                case 0xC3: secret = 33; break;
                case 0xC4: secret = 204; break;
                case 0xC5: secret = 242; break;
                case 0xC6: secret = 186; break;
                case 0xC7: secret = 237; break;
                case 0xC8: secret = 91; break;
                case 0xC9: secret = 101; break;
                case 0xCA: secret = 95; break;
                case 0xCB: secret = 218; break;
                case 0xCC: secret = 238; break;
                case 0xCD: secret = 34; break;
                case 0xCE: secret = 145; break;
                case 0xCF: secret = 199; break;
                case 0xD0: secret = 15; break;
                case 0xD1: secret = 102; break;
                case 0xD2: secret = 189; break;
                case 0xD3: secret = 43; break;
                case 0xD4: secret = 182; break;
                case 0xD5: secret = 4; break;
                case 0xD6: secret = 70; break;
                case 0xD7: secret = 90; break;
                case 0xD8: secret = 65; break;
                case 0xD9: secret = 158; break;
                case 0xDA: secret = 181; break;
                case 0xDB: secret = 177; break;
                case 0xDC: secret = 216; break;
                case 0xDD: secret = 12; break;
                case 0xDE: secret = 228; break;
                case 0xDF: secret = 113; break;
                case 0xE0: secret = 1; break;
                case 0xE1: secret = 127; break;
                case 0xE2: secret = 18; break;
                case 0xE3: secret = 76; break;
                case 0xE4: secret = 248; break;
                case 0xE5: secret = 209; break;
                case 0xE6: secret = 36; break;
                case 0xE7: secret = 207; break;
                case 0xE8: secret = 223; break;
                case 0xE9: secret = 235; break;
                case 0xEA: secret = 221; break;
                case 0xEB: secret = 56; break;
                case 0xEC: secret = 92; break;
                case 0xED: secret = 229; break;
                case 0xEE: secret = 206; break;
                case 0xEF: secret = 64; break;
                case 0xF0: secret = 35; break;
                case 0xF1: secret = 147; break;
                case 0xF2: secret = 63; break;
                case 0xF3: secret = 27; break;
                case 0xF4: secret = 239; break;
                case 0xF5: secret = 51; break;
                case 0xF6: secret = 110; break;
                case 0xF7: secret = 108; break;
                case 0xF8: secret = 135; break;
                case 0xF9: secret = 58; break;
                case 0xFA: secret = 96; break;
                case 0xFB: secret = 222; break;
                case 0xFC: secret = 31; break;
                case 0xFD: secret = 97; break;
                case 0xFE: secret = 89; break;
                default: secret = 244;
            }

            int k1 = s2 & 0xFF;
            k1 -= secret;
            if (k1 < 0) k1 += 256;
            int k2 = (s2 & 0xFFFF) >>> 8;
            k2 -= secret;
            if (k2 < 0) {
                k2 += 256;
            }

            for (int i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = ((char)(data[i] ^ k1));
                    k1 = ((k1 >>> 3 | k1 << 5) ^ data[i]) & 0xFF;
                } else {
                    data[i] = ((char)(data[i] ^ k2));
                    k2 = ((k2 >>> 3 | k2 << 5) ^ data[i]) & 0xFF;
                }
            }

            stringCache[index] = new String(data).intern();
        }
        return stringCache[index];
    }

    // Unmasks the key table entry picked by index and key, caching the result.
    private static int decryptInt(int index, long key) {
        int index2 = index ^ (int)(key & 0x7FFFL);
        index2 ^= 0x2F3A;
        if (intCache[index2] == null)
            intCache[index2] = ((int)(keys[index2] ^ key));
        return intCache[index2].intValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
