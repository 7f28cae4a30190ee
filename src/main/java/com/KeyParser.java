/*
 * Turns raw terminal input into key events: runs of typeable characters become one Character key
 * each, and any other input is looked up whole as an escape sequence in a fixed table that maps to
 * Delete, Backspace, arrow, Home and End codes. A static initializer first unpacks a table of
 * 64-bit values into xorKeys, then calls decodeInt, which draws on xorKeys and caches into
 * intCache, to build the byte sequences and table indices for sequenceMap. parseBytes and
 * parseString pick between the per-character path and the table lookup.
 * LineEditor.getStringState() is read on every call, and whether it is null changes the path
 * taken.
 */
package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KeyParser {
    /**
     * The key this event stands for; KeyCode.Unknown when the input matched neither a typeable
     * character nor a table sequence.
     */
    public KeyCode key;
    /**
     * Set only by the two-argument constructor, so it stays null for table lookups and for Unknown
     * results from fromChar.
     */
    @Nullable
    private Character character = null;
    /**
     * Immutable map from ByteKey sequences to KeyCode values, filled once in the static
     * initializer; several sequences share one key code, for example three different sequences all
     * give AltLeftArrow.
     */
    private static final Map sequenceMap;
    /**
     * Unpacked 64-bit values, one per 8-byte chunk, indexed by decodeInt.
     */
    private static final long[] xorKeys;
    /**
     * Lazily filled results of decodeInt, with the same length and indices as xorKeys.
     */
    private static final Integer[] intCache;

    static
    {
        try {
            // Decode the packed constant table: 8-byte chunks of two encoded strings, each XORed with a fixed key.
            long key = 1116613458521949625L;
            // Fixed capacity of 48, so both encoded parts together must supply at most 48 chunks
            // or the store into keys overflows the array.
            long[] keys = new long[48];
            int count = 0;
            String encoded = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = encoded.substring(start, offset).getBytes("");
                // Reads the chunk big-endian: the first byte lands in the top 8 bits and the
                // eighth in the lowest.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                keys[count++] = value ^ key;
                // When the first part runs out, the loop moves on to the second part with offset
                // reset; it ends only after the second part is used up.
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    encoded = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            // Both arrays must be assigned before the first decodeInt call just below, since
            // decodeInt reads xorKeys and writes intCache.
            xorKeys = keys;
            intCache = new Integer[48];

            // The array length is itself a decoded constant, and every slot must be filled before
            // Map.ofEntries, which rejects null entries.
            Map.Entry[] entries = new Map.Entry[decodeInt(5741, 9053429790468320427L)];
            entries[0] = Map.entry(new ByteKey(new int[]{ decodeInt(5227, 2069284929012018871L),
                    decodeInt(13924, 7853750280980663478L), decodeInt(5506, 7258056321761587040L),
                    decodeInt(18232, 6650924870176472565L) }), KeyCode.Delete);
            entries[1] = Map.entry(new ByteKey(new int[]{ decodeInt(23390, 246513614960812471L) }), KeyCode.Backspace);
            entries[2] = Map.entry(new ByteKey(new int[]{ decodeInt(23464, 447462671001772390L),
                    decodeInt(12569, 7881560711177866192L) }), KeyCode.AltBackspace);
            entries[3] = Map.entry(new ByteKey(new int[]{ decodeInt(23464, 447462671001772390L),
                    decodeInt(30823, 8489789060309074607L), decodeInt(15558, 3514368340966770180L) }), KeyCode.LeftArrow);
            entries[4] = Map.entry(new ByteKey(new int[]{ decodeInt(23464, 447462671001772390L),
                    decodeInt(17263, 7054740860733782460L), decodeInt(22750, 8078548660089446970L) }), KeyCode.LeftArrow);
            entries[5] = Map.entry(new ByteKey(new int[]{ decodeInt(23464, 447462671001772390L),
                    decodeInt(6653, 49255603365716778L), decodeInt(3859, 2733625920051066314L) }), KeyCode.RightArrow);
            // From here on, slot indices are decoded too; they must be distinct from each other
            // and from 0 to 5 so that no entry is overwritten and no slot is left null.
            entries[decodeInt(17168, 6754081954914367987L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(17263, 7054740860733782460L),
                    decodeInt(6480, 2775155348326032284L) }), KeyCode.RightArrow);
            entries[decodeInt(9232, 4196755917124902600L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(7404, 1426692711017391627L) }), KeyCode.AltLeftArrow);

            int altLeftIndex = decodeInt(28849, 6018506305423526494L);
            // Six-element sequences such as this one all begin with the same first two values as
            // the three-element arrow sequences and differ in the middle.
            int[] altLeftSequence = new int[decodeInt(22420, 3078705852688952702L)];
            altLeftSequence[0] = decodeInt(23464, 447462671001772390L);
            altLeftSequence[1] = decodeInt(17263, 7054740860733782460L);
            altLeftSequence[2] = decodeInt(4491, 1989761925970733927L);
            altLeftSequence[3] = decodeInt(14442, 572385019924054702L);
            altLeftSequence[4] = decodeInt(9275, 6726042016815193819L);
            altLeftSequence[5] = decodeInt(22750, 8078548660089446970L);
            entries[altLeftIndex] = Map.entry(new ByteKey(altLeftSequence), KeyCode.AltLeftArrow);

            int altLeftIndex2 = decodeInt(23860, 1059527301177272303L);
            int[] altLeftSequence2 = new int[decodeInt(22420, 3078705852688952702L)];
            altLeftSequence2[0] = decodeInt(23464, 447462671001772390L);
            altLeftSequence2[1] = decodeInt(17263, 7054740860733782460L);
            altLeftSequence2[2] = decodeInt(20982, 4047210159191583545L);
            altLeftSequence2[3] = decodeInt(23510, 1272856817201209628L);
            altLeftSequence2[4] = decodeInt(31242, 2936110827439800548L);
            altLeftSequence2[5] = decodeInt(22750, 8078548660089446970L);
            entries[altLeftIndex2] = Map.entry(new ByteKey(altLeftSequence2), KeyCode.AltLeftArrow);

            entries[decodeInt(4368, 5300139638584060880L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(7124, 3546978297639444767L) }), KeyCode.AltRightArrow);

            int altRightIndex = decodeInt(25531, 5924308847184206163L);
            int[] altRightSequence = new int[decodeInt(22420, 3078705852688952702L)];
            altRightSequence[0] = decodeInt(23464, 447462671001772390L);
            altRightSequence[1] = decodeInt(17263, 7054740860733782460L);
            altRightSequence[2] = decodeInt(20982, 4047210159191583545L);
            altRightSequence[3] = decodeInt(23510, 1272856817201209628L);
            altRightSequence[4] = decodeInt(9275, 6726042016815193819L);
            altRightSequence[5] = decodeInt(6480, 2775155348326032284L);
            entries[altRightIndex] = Map.entry(new ByteKey(altRightSequence), KeyCode.AltRightArrow);

            int altRightIndex2 = decodeInt(8647, 4222848253348092705L);
            int[] altRightSequence2 = new int[decodeInt(22420, 3078705852688952702L)];
            altRightSequence2[0] = decodeInt(23464, 447462671001772390L);
            altRightSequence2[1] = decodeInt(17263, 7054740860733782460L);
            altRightSequence2[2] = decodeInt(20982, 4047210159191583545L);
            altRightSequence2[3] = decodeInt(23510, 1272856817201209628L);
            altRightSequence2[4] = decodeInt(1942, 7630642023933001026L);
            altRightSequence2[5] = decodeInt(6480, 2775155348326032284L);
            entries[altRightIndex2] = Map.entry(new ByteKey(altRightSequence2), KeyCode.AltRightArrow);

            entries[decodeInt(31625, 8574968545585283400L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(17263, 7054740860733782460L),
                    decodeInt(27153, 4123641865963786447L) }), KeyCode.Home);
            entries[decodeInt(15850, 8364390001957865275L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(6653, 49255603365716778L),
                    decodeInt(31620, 3667213166147617089L) }), KeyCode.Home);
            // A sequence made of the single byte value 1 maps to Home, and the single byte value 5
            // below maps to End.
            entries[decodeInt(15717, 7192101454069663679L)] = Map.entry(new ByteKey(new int[]{ 1 }), KeyCode.Home);
            entries[decodeInt(15119, 8764101788366176716L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(17263, 7054740860733782460L),
                    decodeInt(27989, 374080225566873490L) }), KeyCode.End);
            entries[decodeInt(20034, 7835377634438083747L)] = Map.entry(new ByteKey(new int[]{ decodeInt(23464,
                    447462671001772390L), decodeInt(6653, 49255603365716778L),
                    decodeInt(19542, 5005136652817495689L) }), KeyCode.End);
            entries[decodeInt(22304, 6537311414649908677L)] = Map.entry(new ByteKey(new int[]{ 5 }), KeyCode.End);
            // Map.ofEntries throws if two entries share an equal key, so every byte sequence in
            // the table must be unique even when key codes repeat.
            sequenceMap = Map.ofEntries(entries);
        } catch (Throwable thrown) {
            // Any failure here, checked or not, leaves the class uninitialized, and later uses of
            // KeyParser fail as well.
            throw rethrow(thrown);
        }
    }

    public KeyParser(KeyCode key) {
        this.key = key;
    }

    public KeyParser(KeyCode key, char character) {
        this.key = key;

        this.character = character;
    }

    /**
     * Empty input gives an empty list; otherwise the bytes are decoded with the platform default
     * charset so that the first character can be tested.
     */
    @NotNull
    public static List parseBytes(byte[] builder) {
        String[] currentlyResolving = LineEditor.getStringState();
        if (builder.length == 0) { return Collections.emptyList(); }
        String s = new String(builder);
        // With no string state and a non-typeable first character, the whole buffer is one lookup,
        // so a multi-byte escape sequence yields one key rather than one key per byte.
        if (currentlyResolving == null) if (!isTypeable(s.charAt(0))) {
            return Collections.singletonList(lookupBytes(builder));
        }
        return parseString(s);
    }

    /**
     * Maps one char to a Character key carrying that char, or to Unknown with no character.
     */
    @NotNull
    public static KeyParser fromChar(char c) {
        if (isTypeable(c)) {
            return new KeyParser(KeyCode.Character, c);
        } else
            return new KeyParser(KeyCode.Unknown);
    }

    /**
     * Splits a typeable string into per-character keys, or looks up a non-typeable one as a single
     * byte sequence via its default-charset bytes.
     */
    @NotNull
    public static List parseString(@NotNull String string) {
        String[] keySpan = LineEditor.getStringState();
        boolean isEmpty = string.isEmpty();
        if (keySpan == null) {
            if (isEmpty) { return Collections.emptyList(); }
            String string2 = string;
            if (keySpan != null)
                return Collections.singletonList(lookupBytes(string2.getBytes()));
            // From here isEmpty holds whether the first character is typeable, which picks the
            // per-character branch below.
            isEmpty = isTypeable(string2.charAt(0));
        }
        if (isEmpty) {
            // For example "ab" followed by a non-typeable char gives Character a, Character b,
            // Unknown; the Unknown entry is added before the loop stops, so the list ends with at
            // most one Unknown.
            ArrayList list = new ArrayList();
            char[] cArray = string.toCharArray();
            int n = cArray.length;
            int n2 = 0;
            while (n2 < n) {
                char c = cArray[n2];
                KeyParser keyParser = KeyParser.fromChar(c);
                if (keySpan != null) break;
                list.add(keyParser);
                if (keySpan != null) break;
                if (keyParser.key == KeyCode.Unknown) break;
                ++n2;
            }
            return list;
        }
        // Also reached when string state is set and the string is non-empty, whatever its first
        // character.
        return Collections.singletonList(lookupBytes(string.getBytes()));
    }

    @Nullable
    public Character getCharacter() {
        return this.character;
    }

    /**
     * Decides typeability from the Unicode general category returned by Character.getType.
     */
    @Contract(pure = true)
    private static boolean isTypeable(char c) {
        String[] keySpan = LineEditor.getStringState();
        int type = Character.getType(c);
        if (keySpan == null) {
            // Category 0 is Character.UNASSIGNED, so unassigned code points are never typeable
            // while string state is null.
            if (type == 0) return false;
        }
        // With string state set, only this first decoded category is excluded, and the null-state
        // checks below are skipped.
        int excluded = decodeInt(11580, 3856075470875138001L);
        if (keySpan == null) {
            if (type == excluded) return false;
            excluded = decodeInt(16264, 4793229648326591843L);
            if (type == excluded) return false;
            excluded = decodeInt(3922, 5844801897105339778L);
            if (type == excluded) return false;
            excluded = decodeInt(15786, 1273834449780770679L);
            if (type == excluded) return false;
            excluded = decodeInt(21930, 1834731419254878076L);
            if (type == excluded) return false;
            if (keySpan != null) return type != 0;
            excluded = decodeInt(31321, 2624397515676205196L);
        }
        // With string state null this compares against the last decoded category, after the four
        // earlier ones have already returned false.
        return type != excluded;
    }

    /**
     * Absent sequences map to KeyCode.Unknown, so the result is never null.
     */
    @NotNull
    private static KeyParser lookupBytes(byte[] bytes) {
        return new KeyParser((KeyCode) sequenceMap.getOrDefault(new ByteKey(bytes), KeyCode.Unknown));
    }

    // Returns the decoded constant for the given id/seed pair, caching it on first use.
    private static int decodeInt(int id, long seed) {
        // The id is XORed with the low 15 bits of the seed and the constant 0x3acb; the result
        // must fall in 0 to 47 to index the arrays.
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x3acb;
        // Later calls with the same pair return the cached Integer instead of recomputing it; the
        // value is the low 32 bits of xorKeys entry XOR seed.
        if (intCache[index] == null) {
            intCache[index] = (int) (xorKeys[index] ^ seed);
        }
        return intCache[index];
    }

    /**
     * The unchecked cast lets a checked Throwable leave without wrapping; the RuntimeException
     * return type only lets callers write throw rethrow(x), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
