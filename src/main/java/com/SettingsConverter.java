/*
 * Builds a Resource from an XML element for XStream: child nodes set its properties, nested
 * entries are converted through the context, and reference nodes pull in the entries of other
 * resources. Those come from a static registry of XML strings filled by registerField, or else
 * from XStreamUtil. The entries are then grouped by container type and id, and each one named as a
 * parent by another entry's description has its attributes, elements and fields merged into that
 * child. Tag names and error texts come from decodeString, which decodes entries of a table
 * unpacked once in the static initializer. Registry XML only takes effect if registerField is
 * called before unmarshal. Most steps read AttributedEntry.getPanels() and take a different branch
 * when it returns null.
 */
package com;

import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reuses XStream's reflection converter for construction and only overrides type selection and
 * unmarshalling, so marshalling keeps the inherited reflection behaviour.
 */
public class SettingsConverter extends ReflectionConverter {

    /**
     * Static and shared by every converter instance, keyed by class name; each value is a
     * LinkedHashMap from a location string to the XML text that findConverter parses in place of
     * loading the resource.
     */
    private static final Map registry = new LinkedHashMap();
    /**
     * Holds the still-encoded strings; decodeString picks an entry by index and never writes here.
     */
    private static final String[] stringTable;
    /**
     * Filled lazily by decodeString, one slot per table entry, so each string is decoded at most
     * once.
     */
    private static final String[] stringCache;

    static {
        // Unpack the two encoded blocks of length-prefixed entries into the string table
        String[] table = new String[23];
        // Counts the entries written into table; each decoded piece takes the next slot.
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first piece of the first block has a fixed length and no length character in front
        // of it; every later piece is preceded by one character holding its length.
        int partLength = 5;
        // Starts at -1 because the loop increments before reading, which lands on 0 for the first
        // piece and skips the length character for every later one.
        int offset = -1;
        // The seed is combined with a seven-value mask cycle, so the key for each character
        // depends on both the block and the position modulo 7; for example the first character of
        // the first block is XORed with 83 ^ 87 = 4.
        int seed = 83;
        boolean lastBlock = false;

        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();

            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0: mask = 87; break;
                    case 1: mask = 98; break;
                    case 2: mask = 89; break;
                    case 3: mask = 50; break;
                    case 4: mask = 61; break;
                    case 5: mask = 41; break;
                    default: mask = 23; break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ mask));
                j++;
            } while (j < chars.length);

            // Interning lets decoded entries be shared with equal literals elsewhere in the JVM.
            table[count++] = new String(chars).intern();

            // Moves the offset onto the length character that precedes the next piece, if there is
            // one.
            offset += partLength;
            if (offset < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }

            // Ends the loop once the second block has been consumed too.
            if (lastBlock) {
                break;
            }

            // Switches to the second block, resetting the offset and length and using a different
            // seed so both blocks are decoded by the same loop.
            lastBlock = true;
            packed = "";
            packedLength = packed.length();
            partLength = 16;
            offset = -1;
            seed = 70;
        }

        stringTable = table;
        // Same size as the table, so any index valid for the table is valid here.
        stringCache = new String[23];
    }

    public SettingsConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    /**
     * Uses equals rather than isAssignableFrom, so subclasses of Resource are not handled by this
     * converter.
     */
    public boolean canConvert(Class type) {
        return type.equals(Resource.class);
    }

    public Object unmarshal(HierarchicalStreamReader reader,
                            UnmarshallingContext context) {
        // Read once before the loop; every later null test in this method uses this snapshot.
        BasePanel[] p = AttributedEntry.getPanels();

        Resource resource = new Resource();
        // Collects the converted child entries in document order; imported entries are later
        // spliced into this same list.
        List entries = new ArrayList();
        // Reference nodes are only recorded here and resolved after the loop, so a default name
        // set anywhere in the element is available when they are processed.
        List refs = new ArrayList();

        // Each child is entered with moveDown and left with moveUp, so one pass visits the direct
        // children of the element only.
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String m_nodeName = reader.getNodeName();

            // Only the comparison for the path tag is computed before the null check; the other
            // tags are matched in the else-if chain below.
            boolean isPath = m_nodeName.equals(decodeString(-18626, 9620));

            if (p == null) {
                break;
            }

            if (isPath) {
                resource.setPath(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18640, 27341))) {
                resource.setKind(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18635, 25693))) {
                resource.setFilter(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18627, 18925))) {
                resource.setPattern(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18643, -7470))) {
                resource.setOwner(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18647, 13939))) {
                resource.setMode(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18632, 10767))) {
                resource.setMode(reader.getValue());
            } else if (m_nodeName.equals(decodeString(-18637, 31556))) {
                // Delegates the nested element to whatever converter XStream has registered for
                // AttributedEntry and keeps the result in the entry list.
                entries.add((AttributedEntry) context.convertAnother(entries, AttributedEntry.class));
            } else if (m_nodeName.equals(decodeString(-18629, -17331))) {
                // The class name is optional on a reference; a missing attribute leaves it null
                // and it is filled from the resource's default name later.
                String className = reader.getAttribute(decodeString(-18642, -25761));

                String location = reader.getValue();

                // Pairs the class name with the element text as location; findConverter later uses
                // that location as the key into the registry.
                refs.add(new RawEntry(ResourceType.nearClass, className, location));
            }

            reader.moveUp();
        }

        // Imported entries are inserted at the position equal to the reference's index, so with a
        // single reference they come before every locally declared entry.
        for (int i = 0; i < refs.size(); i++) {
            RawEntry entry = (RawEntry) refs.get(i);
            String className = entry.getClassName();

            if (className == null) {
                // Falls back to the resource's default name; if that is also null the reference
                // cannot be resolved and conversion stops with a CodeException naming its
                // location.
                className = resource.getDefaultName();

                if (className == null) {
                    throw new CodeException(decodeString(-18631, 4767) + entry.getLocation() + decodeString(-18628, -30036));
                }

                // Writes the resolved name back so findConverter looks up the registry under it.
                entry.setClassName(className);
            }

            // Returns null on any failure, because findConverter catches and reports every
            // Throwable itself; the null is turned into a CodeException just below.
            Resource imported = findConverter(entry);

            if (imported == null) {
                throw new CodeException(decodeString(-18634, -19334) + entry.getLocation() + decodeString(-18639, -4128));
            }

            entries.addAll(i, imported.getEntries());
        }

        resource.setEntries(entries);

        // Groups entries first by container type and then by id, preserving first-seen order in
        // both levels; a later entry with an id already used in its type replaces the earlier one.
        Map categories = new LinkedHashMap(ContainerType.values().length);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            AttributedEntry entry = (AttributedEntry) iterator.next();
            ContainerType containerType = entry.getType();
            Map map = (Map) categories.get(containerType);

            if (map == null) {
                map = new LinkedHashMap(1);
                categories.put(containerType, map);
            }

            map.put(entry.getId(), entry);
        }

        resource.setCategories(categories);
        // Inheritance is resolved within one category only, since each call receives the map for a
        // single container type.
        iterator = categories.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // One list per category records the names already resolved, so an entry reached both
            // directly and as another entry's parent is merged only once.
            List names = new ArrayList();
            Map entries2 = (Map) entry.getValue();

            for (Iterator iterator2 = entries2.entrySet().iterator(); iterator2.hasNext(); ) {
                Map.Entry subEntry = (Map.Entry) iterator2.next();
                addInheritedFields((String) subEntry.getKey(), (AttributedEntry) subEntry.getValue(), entries2, names);
            }
        }

        // When a current panel exists, the shared panel array is replaced with a fresh array of
        // five null slots, which later reads of getPanels() in this class will see.
        if (BasePanel.getCurrent() != null) {
            AttributedEntry.setPanels(new BasePanel[5]);
        }

        return resource;
    }

    /**
     * Registry XML takes priority over loading: when the class name has a map and it holds XML
     * under the entry's location, that XML is parsed; otherwise XStreamUtil loads the resource for
     * the entry.
     */
    protected Resource findConverter(RawEntry entry) {
        BasePanel[] p = AttributedEntry.getPanels();

        try {
            Map fieldMap = (Map) registry.get(entry.getClassName());

            if (p == null) {
                return (Resource) (Object) fieldMap;
            }

            if (fieldMap != null) {
                String custom = (String) fieldMap.get(entry.getLocation());

                if (custom != null) {
                    return (Resource) XStreamUtil.readXmlFromString(custom);
                }
            }

            // Also reached when the class name is missing from the registry, so registering a
            // field is only an override, never a requirement.
            return (Resource) XStreamUtil.loadResourceObject(entry);
        } catch (Throwable t) {
            // Every exception and error is reported against this converter and swallowed, leaving
            // the caller to handle the null result.
            ErrorReporter.report(this, t);
        }

        return null;
    }

    /**
     * Resolves one entry's parent, named by its description, within the same category map. The
     * parent is resolved first through recursion, so for a chain where A names B and B names C,
     * C's data reaches B before B's merged data is copied into A.
     */
    private void addInheritedFields(String name, AttributedEntry entry, Map allEntries, List uniqueExtendsNames) {

        BasePanel[] p = AttributedEntry.getPanels();
        String extendsName = entry.getDescription();

        // Entries without a parent name need no merge and are not added to the resolved-names
        // list.
        if (extendsName == null) {
            return;
        }

        boolean circular;

        if (p == null) {
            circular = uniqueExtendsNames.contains(name);
        } else {
            // A name already in the list was merged earlier; returning stops a second merge and
            // also ends recursion when parents refer back to an entry on the current chain.
            if (uniqueExtendsNames.contains(name)) {
                return;
            }

            // With panels present, only an entry naming itself as its parent is rejected here.
            circular = extendsName.equals(name);
        }

        if (circular) {
            // The message joins the entry's type and its name with an empty string between them.
            throw new CodeException(decodeString(-18638, -19108) + entry.getType() + "" + name + decodeString(-18625, 15620));
        }

        AttributedEntry extendsEntry = (AttributedEntry) allEntries.get(extendsName);

        if (p == null) {
            return;
        }

        // A parent name with no entry of the same container type is an error; the message carries
        // the type, the child's name and the missing parent's name.
        if (extendsEntry == null) {
            throw new CodeException(decodeString(-18636, 10905) + entry.getType() + "" + name + decodeString(-18633, -3302) + extendsName + decodeString(-18648, 16500));
        }

        // Recorded before recursing, so the parent's own resolution sees this name as already
        // handled.
        uniqueExtendsNames.add(name);
        addInheritedFields(extendsEntry.getId(), extendsEntry, allEntries, uniqueExtendsNames);

        // Attributes and elements both follow the same rule: the child's own values are kept and
        // only keys missing from the child are taken from the parent.
        putMissingEntries(entry.getAttributes(), extendsEntry.getAttributes());
        putMissingEntries(entry.getElements(), extendsEntry.getElements());
        // Runs after the two maps are filled, so field merging sees the child's final attributes
        // and elements.
        mergeFields(entry, extendsEntry);
    }

    /**
     * Copies from sourceMap only the keys targetMap lacks; existing target values are never
     * overwritten, and sourceMap is left unchanged.
     */
    private void putMissingEntries(Map targetMap, Map sourceMap) {

        BasePanel[] p = AttributedEntry.getPanels();
        Iterator iterator = sourceMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();

            // With panels present, this test is what keeps the child's values; each source key is
            // checked on its own.
            if (p == null || !targetMap.containsKey(key)) {
                targetMap.put(key, entry.getValue());
            }

            if (p == null) {
                break;
            }
        }
    }

    /**
     * Merges the parent's fields into the child by name. Matching names require both field classes
     * to load, and extra properties are copied only when ReflectUtil.isAssignable(fromClass,
     * targetClass) holds. Fields found only in the parent are copied into the child, and at least
     * one field is then marked enabled.
     */
    private void mergeFields(AttributedEntry to, AttributedEntry from) {

        BasePanel[] p = AttributedEntry.getPanels();
        // Both indexes throw a CodeException on a duplicate field name, so every name maps to
        // exactly one ConfigBean before merging starts.
        Map toFields = indexFields(to, to.getEntries());
        Map fromFields = indexFields(from, from.getEntries());

        Iterator iterator = fromFields.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            String name = (String) next.getKey();
            ConfigBean field = (ConfigBean) next.getValue();

            if (p == null || toFields.containsKey(name)) {
                ConfigBean origField = (ConfigBean) toFields.get(name);

                // The title is used as a class name; a class that cannot be loaded yields null and
                // leads to the exception below.
                Class targetClass = ReflectUtil.loadClassSafely(origField.getTitle());
                Class fromClass = ReflectUtil.loadClassSafely(field.getTitle());

                if (p != null && targetClass != null && fromClass != null) {
                    // When the check fails, the child's field is kept as it is and none of the
                    // parent's properties are added.
                    if (ReflectUtil.isAssignable(fromClass, targetClass)) {
                        putMissingEntries(origField.getProperties(), field.getProperties());
                    }
                } else {
                    // Reports the child's class when it failed to load, otherwise the parent's;
                    // when both failed, the child's title is the one named.
                    String className = targetClass == null ? origField.getTitle() : field.getTitle();
                    String descriptor = to.getType() + "" + to.getId();

                    throw new CodeException(decodeString(-18636, 10905) + descriptor + decodeString(-18646, -4235) + className + decodeString(-18645, 9697));
                }
            } else {
                // Creates a new bean and copies the properties through CollectionUtils.copyOf, so
                // the merged field does not take the parent's bean object itself.
                ConfigBean newField = new ConfigBean();
                newField.setName(field.getName());
                newField.setTitle(field.getTitle());
                newField.setProperties(CollectionUtils.copyOf(field.getProperties()));
                // New names are appended after the child's own fields, which keeps the child's
                // order first in the rebuilt list.
                toFields.put(name, newField);
            }
        }

        // An empty merged field set skips the enabled check, since there is no field to mark.
        if (p == null || toFields.size() > 0) {
            boolean hasEnabledField = false;

            for (Iterator iterator2 = toFields.entrySet().iterator(); iterator2.hasNext(); ) {
                // Reassigned on every step and the loop stops at the first enabled field, so it
                // ends true only if some field is enabled.
                hasEnabledField = ((ConfigBean) ((Map.Entry) iterator2.next()).getValue()).isEnabled();

                if (p == null || hasEnabledField) {
                    break;
                }
            }

            if (!hasEnabledField) {
                // With no field enabled, the field whose name matches the decoded tag is
                // preferred; failing that, the first field in merged order is used.
                ConfigBean mainField = (ConfigBean) toFields.get(decodeString(-18630, 4191));

                if (p != null && mainField == null) {
                    mainField = (ConfigBean) ((Map.Entry) toFields.entrySet().iterator().next()).getValue();
                }

                mainField.setEnabled(true);
            }
        }

        // Rewrites the child's list in place rather than replacing it, so anything holding the
        // same list object sees the merged fields.
        List toFieldList = to.getEntries();
        toFieldList.clear();
        toFieldList.addAll(toFields.values());
    }

    /**
     * Indexes fields by name in list order, which the rebuilt list in mergeFields relies on; a
     * repeated name throws a CodeException naming the entry's type, its id and the duplicate.
     */
    private Map indexFields(AttributedEntry entry, List fields) {

        BasePanel[] p = AttributedEntry.getPanels();
        Map map = new LinkedHashMap(fields.size());

        for (Iterator iterator = fields.iterator(); iterator.hasNext(); ) {
            ConfigBean next = (ConfigBean) iterator.next();
            String name = next.getName();

            if (p == null) {
                return map;
            }

            if (!map.containsKey(name)) {
                map.put(name, next);
            } else {
                String descriptor = entry.getType() + "" + entry.getId();

                throw new CodeException(decodeString(-18636, 10905) + descriptor + decodeString(-18644, 28291) + name + decodeString(-18645, 9697));
            }
        }

        return map;
    }

    /**
     * Stores XML for a class name and location pair in the static registry, creating the per-class
     * map on first use; calling it again for the same pair replaces the stored text. Only calls
     * made before unmarshal affect the entries that unmarshal pulls in.
     */
    public static void registerField(String className, String fieldName, String xml) {

        BasePanel[] p = AttributedEntry.getPanels();
        Map fieldMap = (Map) registry.get(className);

        if (p == null) {
            return;
        }

        if (fieldMap == null) {
            fieldMap = new LinkedHashMap();
            registry.put(className, fieldMap);
        }

        fieldMap.put(fieldName, xml);
    }

    /**
     * Maps a reference number to a table index by XOR with 0xFFFFB738 and keeping the low 16 bits;
     * for example, -18626 is 0xFFFFB73E, which gives index 6.
     */
    private static String decodeString(int stringRef, int seedRef) {
        // Calculate array index from stringRef (16-bit)
        int index = (stringRef ^ 0xFFFFB738) & 0xFFFF;

        // Check if string is already decoded in cache
        if (stringCache[index] == null) {
            // Get encoded string from table and convert to char array
            char[] chars = stringTable[index].toCharArray();

            // Determine decryption key based on first character
            int baseKey;
            // The first encoded character selects an 8-bit base key, which is subtracted from both
            // bytes of seedRef.
            switch (chars[0] & 0xFF) {
                case 0: baseKey = 60; break;
                case 1: baseKey = 32; break;
                case 2: baseKey = 232; break;
                case 3: baseKey = 190; break;
                case 4: baseKey = 185; break;
                case 5: baseKey = 57; break;
                case 6: baseKey = 246; break;
                case 7: baseKey = 38; break;
                case 8: baseKey = 44; break;
                case 9: baseKey = 108; break;
                case 10: baseKey = 168; break;
                case 11: baseKey = 180; break;
                case 12: baseKey = 71; break;
                case 13: baseKey = 210; break;
                case 14: baseKey = 34; break;
                case 15: baseKey = 25; break;
                case 16: baseKey = 83; break;
                case 17: baseKey = 10; break;
                case 18: baseKey = 35; break;
                case 19: baseKey = 155; break;
                case 20: baseKey = 4; break;
                case 21: baseKey = 110; break;
                case 22: baseKey = 170; break;
                case 23: baseKey = 162; break;
                case 24: baseKey = 199; break;
                case 25: baseKey = 70; break;
                case 26: baseKey = 164; break;
                case 27: baseKey = 42; break;
                case 28: baseKey = 222; break;
                case 29: baseKey = 132; break;
                case 30: baseKey = 178; break;
                case 31: baseKey = 182; break;
                case 32: baseKey = 149; break;
                case 33: baseKey = 118; break;
                case 34: baseKey = 115; break;
                case 35: baseKey = 163; break;
                case 36: baseKey = 145; break;
                case 37: baseKey = 112; break;
                case 38: baseKey = 143; break;
                case 39: baseKey = 17; break;
                case 40: baseKey = 16; break;
                case 41: baseKey = 255; break;
                case 42: baseKey = 49; break;
                case 43: baseKey = 166; break;
                case 44: baseKey = 208; break;
                case 45: baseKey = 233; break;
                case 46: baseKey = 121; break;
                case 47: baseKey = 244; break;
                case 48: baseKey = 0; break;
                case 49: baseKey = 120; break;
                case 50: baseKey = 116; break;
                case 51: baseKey = 48; break;
                case 52: baseKey = 27; break;
                case 53: baseKey = 29; break;
                case 54: baseKey = 117; break;
                case 55: baseKey = 81; break;
                case 56: baseKey = 105; break;
                case 57: baseKey = 234; break;
                case 58: baseKey = 165; break;
                case 59: baseKey = 205; break;
                case 60: baseKey = 229; break;
                case 61: baseKey = 100; break;
                case 62: baseKey = 153; break;
                case 63: baseKey = 107; break;
                case 64: baseKey = 237; break;
                case 65: baseKey = 173; break;
                case 66: baseKey = 144; break;
                case 67: baseKey = 23; break;
                case 68: baseKey = 147; break;
                case 69: baseKey = 157; break;
                case 70: baseKey = 250; break;
                case 71: baseKey = 46; break;
                case 72: baseKey = 243; break;
                case 73: baseKey = 80; break;
                case 74: baseKey = 7; break;
                case 75: baseKey = 119; break;
                case 76: baseKey = 43; break;
                case 77: baseKey = 169; break;
                case 78: baseKey = 124; break;
                case 79: baseKey = 91; break;
                case 80: baseKey = 201; break;
                case 81: baseKey = 73; break;
                case 82: baseKey = 203; break;
                case 83: baseKey = 96; break;
                case 84: baseKey = 45; break;
                case 85: baseKey = 221; break;
                case 86: baseKey = 126; break;
                case 87: baseKey = 207; break;
                case 88: baseKey = 61; break;
                case 89: baseKey = 37; break;
                case 90: baseKey = 184; break;
                case 91: baseKey = 215; break;
                case 92: baseKey = 188; break;
                case 93: baseKey = 196; break;
                case 94: baseKey = 95; break;
                case 95: baseKey = 53; break;
                case 96: baseKey = 12; break;
                case 97: baseKey = 195; break;
                case 98: baseKey = 181; break;
                case 99: baseKey = 193; break;
                case 100: baseKey = 64; break;
                case 101: baseKey = 39; break;
                case 102: baseKey = 235; break;
                case 103: baseKey = 247; break;
                case 104: baseKey = 65; break;
                case 105: baseKey = 84; break;
                case 106: baseKey = 90; break;
                case 107: baseKey = 161; break;
                case 108: baseKey = 6; break;
                case 109: baseKey = 245; break;
                case 110: baseKey = 135; break;
                case 111: baseKey = 212; break;
                case 112: baseKey = 54; break;
                case 113: baseKey = 198; break;
                case 114: baseKey = 94; break;
                case 115: baseKey = 87; break;
                case 116: baseKey = 30; break;
                case 117: baseKey = 151; break;
                case 118: baseKey = 219; break;
                case 119: baseKey = 18; break;
                case 120: baseKey = 158; break;
                case 121: baseKey = 236; break;
                case 122: baseKey = 75; break;
                case 123: baseKey = 55; break;
                case 124: baseKey = 77; break;
                case 125: baseKey = 159; break;
                case 126: baseKey = 127; break;
                case 127: baseKey = 146; break;
                case 128: baseKey = 111; break;
                case 129: baseKey = 172; break;
                case 130: baseKey = 214; break;
                case 131: baseKey = 20; break;
                case 132: baseKey = 213; break;
                case 133: baseKey = 21; break;
                case 134: baseKey = 211; break;
                case 135: baseKey = 63; break;
                case 136: baseKey = 72; break;
                case 137: baseKey = 217; break;
                case 138: baseKey = 28; break;
                case 139: baseKey = 218; break;
                case 140: baseKey = 156; break;
                case 141: baseKey = 240; break;
                case 142: baseKey = 160; break;
                case 143: baseKey = 238; break;
                case 144: baseKey = 58; break;
                case 145: baseKey = 167; break;
                case 146: baseKey = 252; break;
                case 147: baseKey = 106; break;
                case 148: baseKey = 109; break;
                case 149: baseKey = 9; break;
                case 150: baseKey = 192; break;
                case 151: baseKey = 24; break;
                case 152: baseKey = 14; break;
                case 153: baseKey = 225; break;
                case 154: baseKey = 154; break;
                case 155: baseKey = 13; break;
                case 156: baseKey = 103; break;
                case 157: baseKey = 194; break;
                case 158: baseKey = 92; break;
                case 159: baseKey = 26; break;
                case 160: baseKey = 137; break;
                case 161: baseKey = 41; break;
                case 162: baseKey = 134; break;
                case 163: baseKey = 85; break;
                case 164: baseKey = 68; break;
                case 165: baseKey = 104; break;
                case 166: baseKey = 40; break;
                case 167: baseKey = 220; break;
                case 168: baseKey = 142; break;
                case 169: baseKey = 216; break;
                case 170: baseKey = 86; break;
                case 171: baseKey = 33; break;
                case 172: baseKey = 197; break;
                case 173: baseKey = 128; break;
                case 174: baseKey = 11; break;
                case 175: baseKey = 186; break;
                case 176: baseKey = 129; break;
                case 177: baseKey = 66; break;
                case 178: baseKey = 239; break;
                case 179: baseKey = 130; break;
                case 180: baseKey = 148; break;
                case 181: baseKey = 8; break;
                case 182: baseKey = 174; break;
                case 183: baseKey = 152; break;
                case 184: baseKey = 206; break;
                case 185: baseKey = 74; break;
                case 186: baseKey = 50; break;
                case 187: baseKey = 230; break;
                case 188: baseKey = 56; break;
                case 189: baseKey = 125; break;
                case 190: baseKey = 123; break;
                case 191: baseKey = 227; break;
                case 192: baseKey = 171; break;
                case 193: baseKey = 200; break;
                case 194: baseKey = 136; break;
                case 195: baseKey = 82; break;
                case 196: baseKey = 209; break;
                case 197: baseKey = 177; break;
                case 198: baseKey = 189; break;
                case 199: baseKey = 242; break;
                case 200: baseKey = 19; break;
                case 201: baseKey = 231; break;
                case 202: baseKey = 76; break;
                case 203: baseKey = 248; break;
                case 204: baseKey = 97; break;
                case 205: baseKey = 179; break;
                case 206: baseKey = 62; break;
                case 207: baseKey = 22; break;
                case 208: baseKey = 36; break;
                case 209: baseKey = 99; break;
                case 210: baseKey = 133; break;
                case 211: baseKey = 98; break;
                case 212: baseKey = 122; break;
                case 213: baseKey = 51; break;
                case 214: baseKey = 69; break;
                case 215: baseKey = 254; break;
                case 216: baseKey = 139; break;
                case 217: baseKey = 223; break;
                case 218: baseKey = 88; break;
                case 219: baseKey = 204; break;
                case 220: baseKey = 31; break;
                case 221: baseKey = 67; break;
                case 222: baseKey = 79; break;
                case 223: baseKey = 131; break;
                case 224: baseKey = 140; break;
                case 225: baseKey = 15; break;
                case 226: baseKey = 150; break;
                case 227: baseKey = 3; break;
                case 228: baseKey = 113; break;
                case 229: baseKey = 141; break;
                case 230: baseKey = 2; break;
                case 231: baseKey = 176; break;
                case 232: baseKey = 89; break;
                case 233: baseKey = 102; break;
                case 234: baseKey = 138; break;
                case 235: baseKey = 241; break;
                case 236: baseKey = 47; break;
                case 237: baseKey = 101; break;
                case 238: baseKey = 183; break;
                case 239: baseKey = 224; break;
                case 240: baseKey = 93; break;
                case 241: baseKey = 228; break;
                case 242: baseKey = 52; break;
                case 243: baseKey = 187; break;
                case 244: baseKey = 114; break;
                case 245: baseKey = 78; break;
                case 246: baseKey = 249; break;
                case 247: baseKey = 191; break;
                case 248: baseKey = 202; break;
                case 249: baseKey = 175; break;
                case 250: baseKey = 253; break;
                case 251: baseKey = 251; break;
                case 252: baseKey = 5; break;
                case 253: baseKey = 1; break;
                case 254: baseKey = 226; break;
                default: baseKey = 59; break;
            }

            // Decrypt the string using XOR cipher
            int keyLow = (seedRef & 0xFF) - baseKey;
            // Keeps the subtraction within 0 to 255; for a low byte of 148 and a base key of 200
            // this gives -52, which becomes 204.
            if (keyLow < 0) keyLow += 256;

            // The high byte of the low 16 bits of seedRef is used; for 9620 (0x2594) that byte is
            // 37.
            int keyHigh = ((seedRef & 0xFFFF) >>> 8) - baseKey;
            if (keyHigh < 0) keyHigh += 256;

            // Alternate between low key and high key
            for (int i = 0; i < chars.length; i++) {
                // Even positions use the low key and odd positions the high key, so each key
                // advances on every second character.
                int k = (i % 2 == 0) ? keyLow : keyHigh;
                chars[i] = (char) (chars[i] ^ k);

                // Rotate keys (bit rotation)
                if (i % 2 == 0) {
                    // Rotates the key right by 3 within 8 bits; 204 (11001100) becomes 25 | 128 =
                    // 153.
                    keyLow = ((keyLow >>> 3) | (keyLow << 5)) & 0xFF;
                    // Feeds the just-decoded character back into the key, so every later character
                    // depends on all earlier decoded characters of the same parity.
                    keyLow = (keyLow ^ chars[i]) & 0xFF;
                } else {
                    keyHigh = ((keyHigh >>> 3) | (keyHigh << 5)) & 0xFF;
                    keyHigh = (keyHigh ^ chars[i]) & 0xFF;
                }
            }

            // Cache the decrypted string
            stringCache[index] = new String(chars).intern();
        }

        // Later calls with the same reference number return this cached instance without decoding
        // again; seedRef is ignored once the slot is filled.
        return stringCache[index];
    }

}
