/*
 * Binds a Swing component's UI delegate to configured handler objects and writes property values
 * onto the handlers, the delegate and the component by reflection. A subclass supplies, through
 * buildBindings, the AttributedEntry for the component's ContainerType, which is found from the
 * component's UI class ID. applyProperties walks that entry's ConfigBean list, takes or creates a
 * handler for each, configures it, and installs it on the UI through a setter named after the
 * config; clearProperties passes null to the same setters. The get and set property methods reach
 * an installed handler by reading the UI property of that name, and single reflective writes and
 * reads report failures through ErrorReporter rather than throwing. Message texts come from a
 * string table filled at class load and decoded into a cache on first use.
 */
package com;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public abstract class ComponentPropertyBinder2 {

    /**
     * Masked table entries filled by the static initializer; decodeString reads a slot here and
     * stores its decoded text under the same index.
     */
    private static final String[] encodedStrings;
    /**
     * Decoded-text cache that shares indices with encodedStrings; a null slot has not been decoded
     * yet.
     */
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[10];
        int count = 0;
        // Each call appends its chunks starting at index count and returns the next free index, so
        // the second call continues where the first stopped.
        count = unpackStrings("", 17, 61, strings, count);
        count = unpackStrings("", 26, 33, strings, count);
        encodedStrings = strings;
        decodedStrings = new String[10];
    }

    public abstract String getName();

    public abstract String getKey();

    public abstract String getNamespace();

    public abstract String getPrefix();

    public abstract String getPropertyPrefix();

    /**
     * List read by hasEntries; a null or empty list makes hasEntries return false.
     */
    public abstract List getEntries();

    /**
     * May return null, but bindingsFor turns a null result into a CodeException, so null here
     * means the component cannot be bound.
     */
    public abstract AttributedEntry buildBindings(JComponent component, ContainerType containerType);

    public boolean hasEntries() {

        List entries = getEntries();

        // A null list counts as having no entries, so contains is never called on null.
        boolean hasEntries = (entries != null) ? (entries.size() > 0) : false;

        if (hasEntries) {
            // A non-empty list qualifies only if it holds one of two names: a table string is
            // checked first, then the platform default name.
            hasEntries = entries.contains(decodeString(-28914, 28795));

            if (!hasEntries) {
                hasEntries = entries.contains(PlatformCapabilities.getDefaultName());
            }
        }

        return hasEntries;

    }

    protected ContainerType lookupDescriptor(JComponent component) {

        // The descriptor depends only on the UI class ID, so components reporting the same ID get
        // the same ContainerType lookup.
        ContainerType containerType = ContainerType.of(component.getUIClassID());

        if (containerType != null) {
            return containerType;
        } else {
            // An unknown ID fails fast with the ID in the message instead of handing null to
            // bindingsFor.
            throw new CodeException(decodeString(-28920, 21458) + component.getUIClassID());
        }

    }

    protected AttributedEntry getBindings(JComponent component) {

        return bindingsFor(component, lookupDescriptor(component));

    }

    protected AttributedEntry bindingsFor(JComponent component, ContainerType containerType) {

        AttributedEntry bindings = buildBindings(component, containerType);

        if (bindings != null) {
            return bindings;
        } else {
            throw new CodeException(decodeString(-28917, 32342) + component.getUIClassID());
        }

    }

    protected ComponentUI getUi(JComponent component) {

        // The installed delegate comes from BorderPainter; a component without one cannot receive
        // handlers, so this throws instead of returning null.
        ComponentUI ui = BorderPainter.getComponentUI(component);

        if (ui != null) {
            return ui;
        } else {
            throw new CodeException(decodeString(-28916, -6666) + component);
        }

    }

    public boolean applyStyle(JComponent component) {

        // Overrides and caller-supplied handlers come from StyleRegistry; either may be null,
        // since applyProperties checks handlers for null and selectOverride returns null for null
        // overrides.
        Map<String, Object> overrides = StyleRegistry.getPropertyOverrides(component);
        Map<String, ComponentDelegate> handlers = StyleRegistry.getCustomUiHandlers(component);

        return applyProperties(component, overrides, handlers);
    }

    public boolean applyProperties(JComponent component, Map<String, Object> overrides, Map<String, ComponentDelegate> handlers) {

        // Any failure inside the try block sets this to false; no exception leaves the method.
        boolean status = true;

        try {

            // Both lookups throw CodeException on failure, and the catch below turns that into a
            // false result.
            AttributedEntry bindings = bindingsFor(component, lookupDescriptor(component));

            ComponentUI ui = getUi(component);

            for (ConfigBean config : (List<ConfigBean>) bindings.getEntries()) {

                ComponentDelegate handler;

                String key = config.getName();

                // A caller-supplied handler is installed as given, skipping instantiation and the
                // property merge in the else branch.
                if ((handlers != null) && handlers.containsKey(key)) {
                    handler = handlers.get(key);
                } else {

                    // Otherwise a new handler is created from the class named by the config title,
                    // with no constructor arguments.
                    handler = (ComponentDelegate) ReflectUtil.newInstanceSafely(config.getTitle(), new Object[0]);
                    if (handler != null) {

                        Map<String, Object> overridesToApply = selectOverride(overrides, config, key);

                        // The config's own properties are applied with the selected overrides
                        // taking precedence on shared names.
                        mergeAndApply(handler, config.getProperties(), overridesToApply);
                    } else {
                        throw new CodeException(decodeString(-28923, 5472) + config.getTitle() + decodeString(-28913, 22161) + component);
                    }
                }

                // The handler is installed on the UI through a setter whose name
                // ReflectUtil.setterName derives from the config name.
                ReflectUtil.invokeMethod(ui, ReflectUtil.setterName(key), new Object[]{handler});
            }

            // UI-level and component-level values are applied only after every handler is
            // installed, and without overrides.
            mergeAndApply(ui, bindings.getElements(), null);
            mergeAndApply(component, bindings.getAttributes(), null);

        } catch (Throwable throwable) {
            // The first failure stops the loop, so handlers installed before it stay on the UI
            // while the rest are skipped.
            ErrorReporter.report(this, throwable);
            status = false;
        }

        return status;

    }

    protected Map<String, Object> selectOverride(Map<String, Object> overrides, ConfigBean config, String key) {

        // Without overrides, mergeAndApply writes only the config's own properties.
        if (overrides == null) {

            return null;
        }

        // Enabled configs look up the entry stored under the null key; all others look up the
        // entry under their own name.
        String name = (config.isEnabled()) ? null : key;

        // The stored value must be a property map; any other type fails this cast, which
        // applyProperties catches and reports.
        Map<String, Object> overridesToApply = (Map<String, Object>) overrides.get(name);

        return overridesToApply;

    }

    public boolean clearProperties(JComponent component) {

        boolean status = true;

        try {

            // Uses the same bindings as applyProperties, so every setter called there receives
            // null here.
            AttributedEntry bindings = getBindings(component);

            ComponentUI ui = getUi(component);

            for (ConfigBean config : (List<ConfigBean>) bindings.getEntries()) {

                ReflectUtil.invokeMethod(ui, ReflectUtil.setterName(config.getName()), new Object[]{null});
            }

        } catch (Throwable throwable) {
            // A failure stops the loop, leaving earlier setters already cleared and later ones
            // untouched.
            ErrorReporter.report(this, throwable);
            status = false;
        }

        return status;

    }

    public Object getProperty(JComponent component, String propertyName) {

        // A null pointer name makes findUiEntry fall back to the default config's handler.
        return getPropertyValue(component, null, propertyName);

    }

    public Object getPropertyValue(JComponent component, String pointerName, String propertyName) {

        // findUiEntry can throw CodeException from the binding or UI lookup, and that is not
        // caught here.
        ComponentDelegate handler = findUiEntry(component, pointerName);
        if (handler != null) {

            return readValue(handler, propertyName);

        } else if (StyleRegistry.isStrictMode()) {
            // In strict mode a missing handler is an error; otherwise the read yields null, which
            // callers cannot tell apart from a null property value.
            throw new CodeException(decodeString(-28919, 2445) + pointerName + decodeString(-28924, 29804) + component);
        }

        return null;

    }

    public boolean setProperty(JComponent component, String propertyName, Object value) {

        return setPropertyValue(component, null, propertyName, value);

    }

    public boolean setPropertyValue(JComponent component, String pointerName, String propertyName, Object value) {

        // Stays false when no handler is found outside strict mode.
        boolean status = false;

        ComponentDelegate handler = findUiEntry(component, pointerName);
        if (handler == null) {

            if (StyleRegistry.isStrictMode()) {
                throw new CodeException(decodeString(-28915, 27022) + pointerName + decodeString(-28918, -2122) + component);
            }

        } else {
            // assignValue reports its own reflection failures and returns false rather than
            // throwing.
            status = assignValue(handler, propertyName, value);
        }

        return status;

    }

    protected void mergeAndApply(Object target, Map<String, Object> properties, Map<String, Object> overrides) {

        Map<String, Object> merged = null;

        // Copying happens only when both maps are non-empty; in every other case one map is used
        // directly and is never modified.
        if (overrides == null) {
            merged = properties;
        } else if (properties == null) {
            merged = overrides;
        } else if (properties.size() <= 0) {
            merged = overrides;
        } else if (overrides.size() <= 0) {
            merged = properties;
        } else {

            // Overrides are put last, so they win on shared keys: properties {a=1, b=2} with
            // overrides {b=3} write a=1 and b=3.
            merged = new HashMap<String, Object>(Math.max(properties.size(), overrides.size()));
            merged.putAll(properties);
            merged.putAll(overrides);

        }

        if (merged != null) {
            if (merged.size() > 0) {
                for (Map.Entry<String, Object> entry : merged.entrySet()) {
                    // Each key goes through assignValue, so a failing key is reported and the
                    // remaining keys are still written.
                    assignValue(target, entry.getKey(), entry.getValue());
                }
            }
        }

    }

    public static boolean assignValue(Object target, String propertyName, Object value) {

        // A value identical to Sentinel.INSTANCE is never written, and the call reports false.
        if (value == Sentinel.INSTANCE) {
            return false;
        }

        try {

            // The setter is tried first; the three caught reflection failures are reported and
            // fall through to direct field access, while other exceptions propagate.
            ReflectUtil.invokeMethod(target, ReflectUtil.setterName(propertyName), new Object[]{value});

            return true;

        } catch (NoSuchMethodException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        } catch (InvocationTargetException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        } catch (IllegalAccessException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        }

        try {

            Field field = ReflectUtil.findField(target.getClass(), propertyName);

            // setAccessible lets the fallback write non-public fields found by
            // ReflectUtil.findField.
            field.setAccessible(true);
            field.set(target, value);

            return true;

        } catch (NoSuchFieldException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        } catch (IllegalAccessException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        }

        // False means neither a setter nor a field accepted the value.
        return false;

    }

    public static Object readValue(Object target, String propertyName) {

        Class targetClass = target.getClass();

        try {

            // Only invocation and access failures of the getter fall back to the field read below.
            Method getter = ReflectUtil.getterFor(target, propertyName);

            return getter.invoke(target);

        } catch (InvocationTargetException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        } catch (IllegalAccessException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        }

        try {

            Field field = ReflectUtil.findField(targetClass, propertyName);

            // setAccessible lets non-public fields be read when no usable getter exists.
            field.setAccessible(true);

            return field.get(target);

        } catch (NoSuchFieldException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        } catch (IllegalAccessException throwable) {
            ErrorReporter.report(ComponentPropertyBinder2.class, throwable);
        }

        // Null is returned both when the property cannot be read and when its value is null.
        return null;

    }

    public ComponentDelegate findUiEntry(JComponent component, String pointerName) {

        // Without an explicit name, the UI property holding the default config's handler is read,
        // the same name applyProperties used for the setter.
        String uiPointer = (pointerName != null) ? pointerName : getBindings(component).getDefaultConfig().getName();

        ComponentUI ui = getUi(component);

        // Reading through readValue works with a getter or only a field on the UI; a value that is
        // not a ComponentDelegate fails the cast.
        return (ComponentDelegate) readValue(ui, uiPointer);

    }

    @Override
    public String toString() {
        return getName();
    }

    // Splits a packed literal into length-prefixed chunks and unmasks each chunk into the table
    private static int unpackStrings(String packed, int firstLength, int key, String[] target, int count) {
        int length = packed.length();
        int chunkLength = firstLength;
        // Starts at -1 because the loop increments before each chunk; after the first chunk that
        // increment steps past the length character.
        int position = -1;
        while (true) {
            position++;
            // With firstLength 3, the first chunk is characters 0 to 2, character 3 holds the next
            // chunk's length, and that chunk starts at 4.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats every seven characters, so positions 0, 7 and 14 share a mask;
                // it is combined with the call's key before use.
                switch (index % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 18;
                        break;
                    case 2:
                        mask = 69;
                        break;
                    case 3:
                        mask = 81;
                        break;
                    case 4:
                        mask = 106;
                        break;
                    case 5:
                        mask = 8;
                        break;
                    default:
                        mask = 2;
                        break;
                }
                // XOR with key ^ mask is its own inverse, so the same step both masks and unmasks
                // a character.
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interned so identical table entries share one String instance.
            target[count++] = new String(chars).intern();
            position += chunkLength;
            // Stops once the position reaches the end of the packed text; the returned count is
            // the next free slot.
            if (position >= length) {
                return count;
            }
            // The numeric value of the length character sets the size of the next chunk.
            chunkLength = packed.charAt(position);
        }
    }

    // Decodes a table entry on first use and caches the result
    private static String decodeString(int id, int salt) {
        // Only the low 16 bits of id XOR the fixed mask select the slot, so callers pass encoded
        // ids rather than plain indices.
        int index = (id ^ 0xffff8f0d) & 0xffff;
        // Once a slot is filled, later calls return the cached text without decoding again.
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            // The seed comes from the low byte of the first stored character, mapped through
            // seedFor.
            int seed = seedFor(chars[0] & 0xff);
            // Each starting key is a salt byte minus the seed, wrapped into 0..255: a low byte of
            // 10 with seed 20 gives -10, then 246.
            int evenKey = (salt & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The odd-position key uses the salt's second byte, bits 8 to 15.
            int oddKey = ((salt & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                // Even and odd positions keep separate running keys, so each parity decodes
                // independently of the other.
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    // The key rotates right by 3 within 8 bits, so key 1 becomes 32, and is then
                    // mixed with the decoded character; a wrong start key corrupts every later
                    // character of that parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Maps a byte value to the seed decodeString uses; 255, the only byte without its own case,
     * takes the default.
     */
    private static int seedFor(int value) {
        switch (value) {
            case 0: return 245;
            case 1: return 88;
            case 2: return 91;
            case 3: return 164;
            case 4: return 149;
            case 5: return 125;
            case 6: return 249;
            case 7: return 119;
            case 8: return 209;
            case 9: return 200;
            case 10: return 182;
            case 11: return 110;
            case 12: return 171;
            case 13: return 151;
            case 14: return 120;
            case 15: return 129;
            case 16: return 141;
            case 17: return 50;
            case 18: return 115;
            case 19: return 254;
            case 20: return 65;
            case 21: return 229;
            case 22: return 71;
            case 23: return 137;
            case 24: return 198;
            case 25: return 177;
            case 26: return 221;
            case 27: return 163;
            case 28: return 103;
            case 29: return 114;
            case 30: return 85;
            case 31: return 101;
            case 32: return 180;
            case 33: return 240;
            case 34: return 75;
            case 35: return 61;
            case 36: return 184;
            case 37: return 216;
            case 38: return 98;
            case 39: return 239;
            case 40: return 46;
            case 41: return 107;
            case 42: return 203;
            case 43: return 139;
            case 44: return 253;
            case 45: return 237;
            case 46: return 4;
            case 47: return 53;
            case 48: return 56;
            case 49: return 38;
            case 50: return 210;
            case 51: return 147;
            case 52: return 90;
            case 53: return 186;
            case 54: return 250;
            case 55: return 93;
            case 56: return 159;
            case 57: return 166;
            case 58: return 82;
            case 59: return 5;
            case 60: return 235;
            case 61: return 124;
            case 62: return 97;
            case 63: return 234;
            case 64: return 111;
            case 65: return 22;
            case 66: return 23;
            case 67: return 29;
            case 68: return 11;
            case 69: return 106;
            case 70: return 19;
            case 71: return 55;
            case 72: return 12;
            case 73: return 7;
            case 74: return 153;
            case 75: return 168;
            case 76: return 156;
            case 77: return 241;
            case 78: return 6;
            case 79: return 16;
            case 80: return 70;
            case 81: return 176;
            case 82: return 26;
            case 83: return 24;
            case 84: return 145;
            case 85: return 154;
            case 86: return 170;
            case 87: return 215;
            case 88: return 201;
            case 89: return 86;
            case 90: return 100;
            case 91: return 150;
            case 92: return 212;
            case 93: return 127;
            case 94: return 89;
            case 95: return 220;
            case 96: return 49;
            case 97: return 130;
            case 98: return 58;
            case 99: return 148;
            case 100: return 246;
            case 101: return 40;
            case 102: return 45;
            case 103: return 83;
            case 104: return 140;
            case 105: return 193;
            case 106: return 13;
            case 107: return 84;
            case 108: return 196;
            case 109: return 108;
            case 110: return 118;
            case 111: return 189;
            case 112: return 172;
            case 113: return 28;
            case 114: return 251;
            case 115: return 54;
            case 116: return 10;
            case 117: return 190;
            case 118: return 57;
            case 119: return 255;
            case 120: return 77;
            case 121: return 15;
            case 122: return 248;
            case 123: return 99;
            case 124: return 112;
            case 125: return 165;
            case 126: return 21;
            case 127: return 179;
            case 128: return 32;
            case 129: return 80;
            case 130: return 102;
            case 131: return 146;
            case 132: return 181;
            case 133: return 195;
            case 134: return 35;
            case 135: return 202;
            case 136: return 218;
            case 137: return 142;
            case 138: return 34;
            case 139: return 175;
            case 140: return 60;
            case 141: return 42;
            case 142: return 27;
            case 143: return 174;
            case 144: return 81;
            case 145: return 33;
            case 146: return 2;
            case 147: return 136;
            case 148: return 66;
            case 149: return 18;
            case 150: return 51;
            case 151: return 135;
            case 152: return 59;
            case 153: return 14;
            case 154: return 232;
            case 155: return 8;
            case 156: return 144;
            case 157: return 192;
            case 158: return 208;
            case 159: return 185;
            case 160: return 41;
            case 161: return 63;
            case 162: return 1;
            case 163: return 113;
            case 164: return 67;
            case 165: return 72;
            case 166: return 69;
            case 167: return 211;
            case 168: return 247;
            case 169: return 132;
            case 170: return 92;
            case 171: return 155;
            case 172: return 223;
            case 173: return 43;
            case 174: return 158;
            case 175: return 222;
            case 176: return 123;
            case 177: return 162;
            case 178: return 238;
            case 179: return 122;
            case 180: return 207;
            case 181: return 213;
            case 182: return 109;
            case 183: return 167;
            case 184: return 3;
            case 185: return 226;
            case 186: return 206;
            case 187: return 39;
            case 188: return 236;
            case 189: return 44;
            case 190: return 20;
            case 191: return 197;
            case 192: return 79;
            case 193: return 228;
            case 194: return 30;
            case 195: return 121;
            case 196: return 126;
            case 197: return 94;
            case 198: return 105;
            case 199: return 96;
            case 200: return 104;
            case 201: return 244;
            case 202: return 74;
            case 203: return 194;
            case 204: return 217;
            case 205: return 138;
            case 206: return 227;
            case 207: return 242;
            case 208: return 9;
            case 209: return 31;
            case 210: return 17;
            case 211: return 233;
            case 212: return 187;
            case 213: return 133;
            case 214: return 47;
            case 215: return 183;
            case 216: return 62;
            case 217: return 252;
            case 218: return 231;
            case 219: return 224;
            case 220: return 52;
            case 221: return 191;
            case 222: return 64;
            case 223: return 78;
            case 224: return 95;
            case 225: return 36;
            case 226: return 230;
            case 227: return 152;
            case 228: return 157;
            case 229: return 73;
            case 230: return 128;
            case 231: return 205;
            case 232: return 131;
            case 233: return 143;
            case 234: return 161;
            case 235: return 243;
            case 236: return 68;
            case 237: return 0;
            case 238: return 199;
            case 239: return 178;
            case 240: return 204;
            case 241: return 87;
            case 242: return 134;
            case 243: return 169;
            case 244: return 76;
            case 245: return 48;
            case 246: return 188;
            case 247: return 37;
            case 248: return 117;
            case 249: return 219;
            case 250: return 173;
            case 251: return 116;
            case 252: return 160;
            case 253: return 214;
            case 254: return 225;
            default: return 25;
        }
    }

}
