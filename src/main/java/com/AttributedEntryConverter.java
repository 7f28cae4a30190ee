package com;

import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class AttributedEntryConverter extends ReflectionConverter {

    private static final String[] encodedStrings;
    private static final String[] decodedCache;

    // Builds the encoded string table from two length-prefixed sources, each chunk XOR-masked.
    static {
        String[] decoded = new String[20];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char step = '\u0007';
        int position = -1;
        int mask1 = 63;
        int phase = -1;
        while (true) {
            position++;
            String chunk = source.substring(position, position + step);
            char[] chars = chunk.toCharArray();
            int i = 0;
            do {
                int mask2;
                switch (i % 7) {
                    case 0 -> mask2 = 0x3A; // :
                    case 1 -> mask2 = 0x50; // P
                    case 2 -> mask2 = 0x74; // t
                    case 3 -> mask2 = 0x2F; // /
                    case 4 -> mask2 = 0x35; // 5
                    case 5 -> mask2 = 0x2B; // +
                    default -> mask2 = 0x7A; // z
                }
                chars[i] = (char) (chars[i] ^ (mask1 ^ mask2));
                i++;
            } while (i < chars.length);
            String value = new String(chars).intern();
            decoded[count++] = value;
            position += step;
            if (position < sourceLength) {
                step = source.charAt(position);
                continue;
            }
            if (phase == 0) {
                break;
            }
            source = "";
            sourceLength = "".length();
            step = '\u0002';
            position = -1;
            mask1 = 7;
            phase = 0;
        }
        encodedStrings = decoded;
        decodedCache = new String[20];
    }

    public AttributedEntryConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public boolean canConvert(Class type) {
        return type.equals(AttributedEntry.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        AttributedEntry entry = (AttributedEntry) source;
        String id;
        writer.addAttribute(decrypt(11207, -22520), (id = entry.getId()) != null ? id : decrypt(11218, -18424));
        writer.addAttribute(decrypt(11206, 25867), entry.getType().toString());
        String description;
        if ((description = entry.getDescription()) != null)
            writer.addAttribute(decrypt(11214, 8714), description);

        Map attributes = entry.getAttributes();
        if (attributes != null) {
            writer.startNode(decrypt(11210, -23616));
            for (Iterator it = attributes.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry next = (Map.Entry) it.next();
                writer.startNode((String) next.getKey());
                context.convertAnother(next.getValue());
                writer.endNode();
            }
            writer.endNode();
        }

        Map elements = entry.getElements();
        if (elements != null) {
            writer.startNode(decrypt(11217, 9749));
            for (Iterator it = elements.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry next = (Map.Entry) it.next();
                writer.startNode((String) next.getKey());
                context.convertAnother(next.getValue());
                writer.endNode();
            }
            writer.endNode();
        }

        List entries = entry.getEntries();
        if (entries != null) {
            ConfigBean config;
            for (Iterator i = entries.iterator(); i.hasNext();) {
                config = (ConfigBean) i.next();
                writer.startNode(decrypt(11201, -19778));
                writer.addAttribute(decrypt(11209, -14229), config.getName());
                writer.addAttribute(decrypt(11202, -26430), config.getTitle());
                Map properties = config.getProperties();
                for (Iterator it = properties.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry next = (Map.Entry) it.next();
                    writer.startNode((String) next.getKey());
                    context.convertAnother(next.getValue());
                    writer.endNode();
                }
                writer.endNode();
            }
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        AttributedEntry entry = new AttributedEntry();
        String id;
        entry.setId((id = reader.getAttribute(decrypt(11209, -14229))) != null ? id : decrypt(11216, 4391));
        ContainerType type = ContainerType.valueOf(reader.getAttribute(decrypt(11208, 22010)));
        entry.setType(type);
        entry.setDescription(reader.getAttribute(decrypt(11203, 11399)));
        Map attributes = new LinkedHashMap();
        Map elements = new LinkedHashMap();
        List entries = new ArrayList();
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String nodeName;
            if ((nodeName = reader.getNodeName()).equals(decrypt(11205, -29974))) {
                Class attributeClass = type.getAttributeClass();
                for (;reader.hasMoreChildren(); reader.moveUp()) {
                    reader.moveDown();
                    String fieldName = reader.getNodeName();
                    readField(reader, context, id, attributes, attributeClass, fieldName);
                }
            } else if (nodeName.equals(decrypt(11200, 16502))) {
                Class elementClass = type.getElementClass();
                for (;reader.hasMoreChildren(); reader.moveUp()) {
                    reader.moveDown();
                    String fieldName = reader.getNodeName();
                    readField(reader, context, id, elements, elementClass, fieldName);
                }
            } else if (nodeName.equals(decrypt(11204, 12928))) {
                String nameList = reader.getAttribute(decrypt(11209, -14229));
                List names = new ArrayList(1);
                if (nameList.contains("")) {
                    StringTokenizer tokenizer = new StringTokenizer(nameList, "", false);
                    while (tokenizer.hasMoreTokens()) {
                        names.add(tokenizer.nextToken());
                    }
                } else {
                    names.add(nameList);
                }
                String config = reader.getAttribute(decrypt(11213, -7477));
                ArrayList beans = new ArrayList(names.size());
                for (Iterator j = names.iterator(); j.hasNext(); ) {
                    ConfigBean bean = new ConfigBean();
                    bean.setName((String) j.next());
                    bean.setTitle(config);
                    beans.add(bean);
                }

                context.put(decrypt(11213, -7477), config);
                Map properties = new LinkedHashMap();
                Class configClass = ReflectUtil.loadClassSafely(config);
                if (configClass != null) {
                    while (reader.hasMoreChildren()) {
                        reader.moveDown();
                        String fieldName = reader.getNodeName();
                        readField(reader, context, id, properties, configClass, fieldName);
                        reader.moveUp();
                    }
                }
                for (Iterator i = beans.iterator(); i.hasNext();) {
                    ((ConfigBean) i.next()).setProperties(properties);
                }
                entries.addAll(beans);
            }
            reader.moveUp();
        }

        if (entry.getDescription() == null) {
            int i = entries.size();

            if (i == 1) {
                ((ConfigBean) entries.get(0)).setEnabled(true);
            } else {
                boolean b = false;

                for (Iterator it = entries.iterator(); it.hasNext();) {
                    if ((b = ((ConfigBean) it.next()).isEnabled()))
                        break;
                }

                if (!b && entries.size() > 0) {
                    ((ConfigBean) entries.get(0)).setEnabled(true);
                }
            }
        }

        entry.setAttributes(attributes);
        entry.setElements(elements);
        entry.setEntries(entries);

        return entry;
    }

    protected void readField(HierarchicalStreamReader reader, UnmarshallingContext context, String id, Map properties,
                             Class clazz, String fieldName) {
        String sentinelAttr;
        if ((sentinelAttr = reader.getAttribute(decrypt(11212, -11189))) != null
                && Boolean.parseBoolean(sentinelAttr)) {
            properties.put(fieldName, Sentinel.INSTANCE);
        } else {
            Class fieldType;
            if ((fieldType = ReflectUtil.getFieldTypeSafely(clazz, fieldName)) != null) {
                properties.put(fieldName, context.convertAnother(properties, fieldType));
            } else {
                Method getMethod;
                Class parameterType;
                if ((getMethod = ReflectUtil.findGetter(clazz, fieldName)) != null) {
                    parameterType = getMethod.getReturnType();
                    properties.put(fieldName, context.convertAnother(properties, parameterType));
                } else {
                    throw new CodeException(
                            decrypt(11211, 1573) + fieldName + decrypt(11215, -2535) + id + decrypt(11219, -26869));
                }
            }
        }
    }

    private static String decrypt(int keyA, int keyB) {
        keyA = keyA ^ 0x2BC3;
        keyA = keyA & 0xFFFF;
        if (decodedCache[keyA] == null) {
            char[] data = encodedStrings[keyA].toCharArray();
            int lookupByte1 = data[0] & 0xFF;
            int derivedKey;

            switch (lookupByte1) {
                case 0: derivedKey = 236; break;
                case 1: derivedKey = 246; break;
                case 2: derivedKey = 25; break;
                case 3: derivedKey = 115; break;
                case 4: derivedKey = 137; break;
                case 5: derivedKey = 181; break;
                case 6: derivedKey = 208; break;
                case 7: derivedKey = 231; break;
                case 8: derivedKey = 11; break;
                case 9: derivedKey = 186; break;
                case 10: derivedKey = 162; break;
                case 11: derivedKey = 72; break;
                case 12: derivedKey = 57; break;
                case 13: derivedKey = 230; break;
                case 14: derivedKey = 129; break;
                case 15: derivedKey = 209; break;
                case 16: derivedKey = 125; break;
                case 17: derivedKey = 204; break;
                case 18: derivedKey = 206; break;
                case 19: derivedKey = 100; break;
                case 20: derivedKey = 29; break;
                case 21: derivedKey = 9; break;
                case 22: derivedKey = 60; break;
                case 23: derivedKey = 252; break;
                case 24: derivedKey = 67; break;
                case 25: derivedKey = 44; break;
                case 26: derivedKey = 163; break;
                case 27: derivedKey = 83; break;
                case 28: derivedKey = 217; break;
                case 29: derivedKey = 24; break;
                case 30: derivedKey = 254; break;
                case 31: derivedKey = 2; break;
                case 32: derivedKey = 10; break;
                case 33: derivedKey = 58; break;
                case 34: derivedKey = 5; break;
                case 35: derivedKey = 235; break;
                case 36: derivedKey = 95; break;
                case 37: derivedKey = 156; break;
                case 38: derivedKey = 228; break;
                case 39: derivedKey = 165; break;
                case 40: derivedKey = 213; break;
                case 41: derivedKey = 151; break;
                case 42: derivedKey = 47; break;
                case 43: derivedKey = 140; break;
                case 44: derivedKey = 179; break;
                case 45: derivedKey = 22; break;
                case 46: derivedKey = 6; break;
                case 47: derivedKey = 203; break;
                case 48: derivedKey = 12; break;
                case 49: derivedKey = 111; break;
                case 50: derivedKey = 102; break;
                case 51: derivedKey = 200; break;
                case 52: derivedKey = 4; break;
                case 53: derivedKey = 124; break;
                case 54: derivedKey = 43; break;
                case 55: derivedKey = 158; break;
                case 56: derivedKey = 198; break;
                case 57: derivedKey = 195; break;
                case 58: derivedKey = 248; break;
                case 59: derivedKey = 37; break;
                case 60: derivedKey = 13; break;
                case 61: derivedKey = 3; break;
                case 62: derivedKey = 242; break;
                case 63: derivedKey = 178; break;
                case 64: derivedKey = 214; break;
                case 65: derivedKey = 168; break;
                case 66: derivedKey = 244; break;
                case 67: derivedKey = 75; break;
                case 68: derivedKey = 223; break;
                case 69: derivedKey = 128; break;
                case 70: derivedKey = 35; break;
                case 71: derivedKey = 76; break;
                case 72: derivedKey = 138; break;
                case 73: derivedKey = 56; break;
                case 74: derivedKey = 239; break;
                case 75: derivedKey = 18; break;
                case 76: derivedKey = 1; break;
                case 77: derivedKey = 167; break;
                case 78: derivedKey = 247; break;
                case 79: derivedKey = 229; break;
                case 80: derivedKey = 233; break;
                case 81: derivedKey = 222; break;
                case 82: derivedKey = 55; break;
                case 83: derivedKey = 170; break;
                case 84: derivedKey = 133; break;
                case 85: derivedKey = 78; break;
                case 86: derivedKey = 194; break;
                case 87: derivedKey = 118; break;
                case 88: derivedKey = 88; break;
                case 89: derivedKey = 177; break;
                case 90: derivedKey = 31; break;
                case 91: derivedKey = 180; break;
                case 92: derivedKey = 59; break;
                case 93: derivedKey = 172; break;
                case 94: derivedKey = 65; break;
                case 95: derivedKey = 218; break;
                case 96: derivedKey = 215; break;
                case 97: derivedKey = 114; break;
                case 98: derivedKey = 211; break;
                case 99: derivedKey = 166; break;
                case 100: derivedKey = 232; break;
                case 101: derivedKey = 190; break;
                case 102: derivedKey = 146; break;
                case 103: derivedKey = 110; break;
                case 104: derivedKey = 183; break;
                case 105: derivedKey = 136; break;
                case 106: derivedKey = 16; break;
                case 107: derivedKey = 152; break;
                case 108: derivedKey = 106; break;
                case 109: derivedKey = 121; break;
                case 110: derivedKey = 191; break;
                case 111: derivedKey = 224; break;
                case 112: derivedKey = 164; break;
                case 113: derivedKey = 225; break;
                case 114: derivedKey = 54; break;
                case 115: derivedKey = 34; break;
                case 116: derivedKey = 207; break;
                case 117: derivedKey = 131; break;
                case 118: derivedKey = 240; break;
                case 119: derivedKey = 184; break;
                case 120: derivedKey = 176; break;
                case 121: derivedKey = 219; break;
                case 122: derivedKey = 69; break;
                case 123: derivedKey = 132; break;
                case 124: derivedKey = 109; break;
                case 125: derivedKey = 89; break;
                case 126: derivedKey = 243; break;
                case 127: derivedKey = 117; break;
                case 128: derivedKey = 39; break;
                case 129: derivedKey = 161; break;
                case 130: derivedKey = 127; break;
                case 131: derivedKey = 70; break;
                case 132: derivedKey = 187; break;
                case 133: derivedKey = 202; break;
                case 134: derivedKey = 64; break;
                case 135: derivedKey = 14; break;
                case 136: derivedKey = 17; break;
                case 137: derivedKey = 107; break;
                case 138: derivedKey = 199; break;
                case 139: derivedKey = 73; break;
                case 140: derivedKey = 21; break;
                case 141: derivedKey = 36; break;
                case 142: derivedKey = 41; break;
                case 143: derivedKey = 38; break;
                case 144: derivedKey = 205; break;
                case 145: derivedKey = 91; break;
                case 146: derivedKey = 80; break;
                case 147: derivedKey = 221; break;
                case 148: derivedKey = 201; break;
                case 149: derivedKey = 53; break;
                case 150: derivedKey = 216; break;
                case 151: derivedKey = 197; break;
                case 152: derivedKey = 139; break;
                case 153: derivedKey = 71; break;
                case 154: derivedKey = 98; break;
                case 155: derivedKey = 119; break;
                case 156: derivedKey = 141; break;
                case 157: derivedKey = 48; break;
                case 158: derivedKey = 108; break;
                case 159: derivedKey = 66; break;
                case 160: derivedKey = 147; break;
                case 161: derivedKey = 143; break;
                case 162: derivedKey = 84; break;
                case 163: derivedKey = 130; break;
                case 164: derivedKey = 40; break;
                case 165: derivedKey = 245; break;
                case 166: derivedKey = 101; break;
                case 167: derivedKey = 81; break;
                case 168: derivedKey = 135; break;
                case 169: derivedKey = 185; break;
                case 170: derivedKey = 227; break;
                case 171: derivedKey = 49; break;
                case 172: derivedKey = 61; break;
                case 173: derivedKey = 28; break;
                case 174: derivedKey = 15; break;
                case 175: derivedKey = 97; break;
                case 176: derivedKey = 94; break;
                case 177: derivedKey = 226; break;
                case 178: derivedKey = 144; break;
                case 179: derivedKey = 182; break;
                case 180: derivedKey = 126; break;
                case 181: derivedKey = 148; break;
                case 182: derivedKey = 77; break;
                case 183: derivedKey = 234; break;
                case 184: derivedKey = 169; break;
                case 185: derivedKey = 188; break;
                case 186: derivedKey = 82; break;
                case 187: derivedKey = 26; break;
                case 188: derivedKey = 120; break;
                case 189: derivedKey = 50; break;
                case 190: derivedKey = 251; break;
                case 191: derivedKey = 253; break;
                case 192: derivedKey = 237; break;
                case 193: derivedKey = 160; break;
                case 194: derivedKey = 33; break;
                case 195: derivedKey = 20; break;
                case 196: derivedKey = 113; break;
                case 197: derivedKey = 210; break;
                case 198: derivedKey = 212; break;
                case 199: derivedKey = 104; break;
                case 200: derivedKey = 154; break;
                case 201: derivedKey = 173; break;
                case 202: derivedKey = 99; break;
                case 203: derivedKey = 149; break;
                case 204: derivedKey = 52; break;
                case 205: derivedKey = 238; break;
                case 206: derivedKey = 134; break;
                case 207: derivedKey = 150; break;
                case 208: derivedKey = 153; break;
                case 209: derivedKey = 74; break;
                case 210: derivedKey = 122; break;
                case 211: derivedKey = 42; break;
                case 212: derivedKey = 157; break;
                case 213: derivedKey = 27; break;
                case 214: derivedKey = 196; break;
                case 215: derivedKey = 241; break;
                case 216: derivedKey = 145; break;
                case 217: derivedKey = 220; break;
                case 218: derivedKey = 92; break;
                case 219: derivedKey = 63; break;
                case 220: derivedKey = 174; break;
                case 221: derivedKey = 250; break;
                case 222: derivedKey = 93; break;
                case 223: derivedKey = 79; break;
                case 224: derivedKey = 192; break;
                case 225: derivedKey = 189; break;
                case 226: derivedKey = 32; break;
                case 227: derivedKey = 86; break;
                case 228: derivedKey = 112; break;
                case 229: derivedKey = 142; break;
                case 230: derivedKey = 175; break;
                case 231: derivedKey = 87; break;
                case 232: derivedKey = 116; break;
                case 233: derivedKey = 30; break;
                case 234: derivedKey = 51; break;
                case 235: derivedKey = 249; break;
                case 236: derivedKey = 193; break;
                case 237: derivedKey = 8; break;
                case 238: derivedKey = 23; break;
                case 239: derivedKey = 7; break;
                case 240: derivedKey = 19; break;
                case 241: derivedKey = 0; break;
                case 242: derivedKey = 85; break;
                case 243: derivedKey = 90; break;
                case 244: derivedKey = 68; break;
                case 245: derivedKey = 103; break;
                case 246: derivedKey = 96; break;
                case 247: derivedKey = 171; break;
                case 248: derivedKey = 123; break;
                case 249: derivedKey = 62; break;
                case 250: derivedKey = 155; break;
                case 251: derivedKey = 105; break;
                case 252: derivedKey = 159; break;
                case 253: derivedKey = 45; break;
                case 254: derivedKey = 46; break;
                default: derivedKey = 255; break;
            }

            int evenKey = (keyB & 0xFF) - derivedKey;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((keyB & 0xFFFF) >>> 8) - derivedKey;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each use their own rolling key, fed back from the decoded char.
            for (int i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = (char) (data[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ data[i]) & 0xFF;
                } else {
                    data[i] = (char) (data[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ data[i]) & 0xFF;
                }
            }
            decodedCache[keyA] = new String(data).intern();
        }
        return decodedCache[keyA];
    }
}
