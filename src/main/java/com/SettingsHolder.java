/*
 * Builds a fixed set of KeyShortcut constants once, when the class is loaded. A static initializer
 * unpacks character tables into 106 long values, eight characters per value, and stores them in an
 * array. Each public final field then takes one slot, cut to an int, as its key code. The fields
 * fall into groups that differ only in which three boolean arguments they pass. Several groups
 * read the same slot, so their shortcuts share a key code and differ only in flags. Any failure
 * during this work is thrown again unchanged, so the class fails to initialize and none of its
 * fields become usable.
 */
package com;

// Holds preset KeyShortcut instances whose values are decoded from an encoded table at class load.
public final class SettingsHolder {

    /**
     * First group of single-argument shortcuts; each holds only a key code taken from the slot
     * whose number ends its name.
     */
    public static final KeyShortcut rawSetting39;

    public static final KeyShortcut rawSetting2;

    public static final KeyShortcut rawSetting91;

    public static final KeyShortcut rawSetting10;

    public static final KeyShortcut rawSetting15;

    public static final KeyShortcut rawSetting95;

    public static final KeyShortcut rawSetting56;

    public static final KeyShortcut rawSetting9;

    public static final KeyShortcut rawSetting47;

    public static final KeyShortcut rawSetting100;

    public static final KeyShortcut rawSetting63;

    public static final KeyShortcut rawSetting6;

    public static final KeyShortcut rawSetting27;

    public static final KeyShortcut rawSetting59;

    public static final KeyShortcut rawSetting20;

    public static final KeyShortcut rawSetting23;

    public static final KeyShortcut rawSetting8;

    public static final KeyShortcut rawSetting43;

    public static final KeyShortcut rawSetting62;

    public static final KeyShortcut rawSetting44;

    public static final KeyShortcut rawSetting45;

    public static final KeyShortcut rawSetting1;

    public static final KeyShortcut rawSetting12;

    public static final KeyShortcut rawSetting33;

    public static final KeyShortcut rawSetting83;

    public static final KeyShortcut rawSetting86;

    public static final KeyShortcut rawSetting21;

    public static final KeyShortcut rawSetting78;

    public static final KeyShortcut rawSetting60;

    public static final KeyShortcut rawSetting92;

    public static final KeyShortcut rawSetting101;

    public static final KeyShortcut rawSetting36;

    public static final KeyShortcut rawSetting71;

    public static final KeyShortcut rawSetting41;

    public static final KeyShortcut rawSetting96;

    public static final KeyShortcut rawSetting68;

    public static final KeyShortcut rawSetting49;

    public static final KeyShortcut rawSetting84;

    public static final KeyShortcut rawSetting98;

    public static final KeyShortcut rawSetting89;

    public static final KeyShortcut rawSetting16;

    public static final KeyShortcut rawSetting28;

    public static final KeyShortcut rawSetting50;

    public static final KeyShortcut rawSetting105;

    public static final KeyShortcut rawSetting87;

    public static final KeyShortcut rawSetting51;

    public static final KeyShortcut rawSetting37;

    public static final KeyShortcut rawSetting11;

    public static final KeyShortcut rawSetting7;

    public static final KeyShortcut rawSetting66;

    public static final KeyShortcut rawSetting55;

    public static final KeyShortcut rawSetting57;

    public static final KeyShortcut rawSetting88;

    public static final KeyShortcut rawSetting53;

    public static final KeyShortcut rawSetting34;

    public static final KeyShortcut rawSetting103;

    public static final KeyShortcut rawSetting70;

    public static final KeyShortcut rawSetting22;

    public static final KeyShortcut rawSetting81;

    public static final KeyShortcut rawSetting13;

    public static final KeyShortcut rawSetting5;

    public static final KeyShortcut rawSetting99;

    public static final KeyShortcut rawSetting93;

    public static final KeyShortcut rawSetting74;

    public static final KeyShortcut rawSetting73;

    public static final KeyShortcut rawSetting90;

    /**
     * Shortcuts built with the boolean arguments true, false, false; each shares its slot, and so
     * its key code, with the secondFlag field of the same number where one exists.
     */
    public static final KeyShortcut firstFlagSetting75;

    public static final KeyShortcut firstFlagSetting18;

    public static final KeyShortcut firstFlagSetting58;

    public static final KeyShortcut firstFlagSetting94;

    public static final KeyShortcut firstFlagSetting32;

    public static final KeyShortcut firstFlagSetting25;

    public static final KeyShortcut firstFlagSetting38;

    public static final KeyShortcut firstFlagSetting40;

    public static final KeyShortcut firstFlagSetting19;

    public static final KeyShortcut firstFlagSetting30;

    public static final KeyShortcut firstFlagSetting76;

    public static final KeyShortcut firstFlagSetting24;

    public static final KeyShortcut firstFlagSetting64;

    public static final KeyShortcut firstFlagSetting46;

    public static final KeyShortcut firstFlagSetting3;

    public static final KeyShortcut firstFlagSetting4;

    public static final KeyShortcut firstFlagSetting26;

    public static final KeyShortcut firstFlagSetting42;

    public static final KeyShortcut firstFlagSetting79;

    public static final KeyShortcut firstFlagSetting31;

    public static final KeyShortcut firstFlagSetting72;

    public static final KeyShortcut firstFlagSetting67;

    public static final KeyShortcut firstFlagSetting54;

    public static final KeyShortcut firstFlagSetting104;

    public static final KeyShortcut firstFlagSetting65;

    public static final KeyShortcut firstFlagSetting14;

    public static final KeyShortcut firstFlagSetting17;

    public static final KeyShortcut firstFlagSetting52;

    public static final KeyShortcut firstFlagSetting97;

    public static final KeyShortcut firstFlagSetting0;

    public static final KeyShortcut firstFlagSetting69;

    public static final KeyShortcut firstFlagSetting80;

    public static final KeyShortcut firstFlagSetting102;

    /**
     * Shortcuts built with false, true, false; this group has slots 48, 35 and 61, which the
     * firstFlag group lacks, and lacks slot 102.
     */
    public static final KeyShortcut secondFlagSetting75;

    public static final KeyShortcut secondFlagSetting18;

    public static final KeyShortcut secondFlagSetting58;

    public static final KeyShortcut secondFlagSetting94;

    public static final KeyShortcut secondFlagSetting32;

    public static final KeyShortcut secondFlagSetting25;

    public static final KeyShortcut secondFlagSetting38;

    public static final KeyShortcut secondFlagSetting40;

    public static final KeyShortcut secondFlagSetting19;

    public static final KeyShortcut secondFlagSetting30;

    public static final KeyShortcut secondFlagSetting76;

    public static final KeyShortcut secondFlagSetting24;

    public static final KeyShortcut secondFlagSetting64;

    public static final KeyShortcut secondFlagSetting46;

    public static final KeyShortcut secondFlagSetting3;

    public static final KeyShortcut secondFlagSetting4;

    public static final KeyShortcut secondFlagSetting26;

    public static final KeyShortcut secondFlagSetting42;

    public static final KeyShortcut secondFlagSetting79;

    public static final KeyShortcut secondFlagSetting31;

    public static final KeyShortcut secondFlagSetting67;

    public static final KeyShortcut secondFlagSetting72;

    public static final KeyShortcut secondFlagSetting54;

    public static final KeyShortcut secondFlagSetting104;

    public static final KeyShortcut secondFlagSetting65;

    public static final KeyShortcut secondFlagSetting14;

    public static final KeyShortcut secondFlagSetting48;

    public static final KeyShortcut secondFlagSetting17;

    public static final KeyShortcut secondFlagSetting35;

    public static final KeyShortcut secondFlagSetting61;

    public static final KeyShortcut secondFlagSetting52;

    public static final KeyShortcut secondFlagSetting97;

    public static final KeyShortcut secondFlagSetting0;

    public static final KeyShortcut secondFlagSetting69;

    public static final KeyShortcut secondFlagSetting80;

    /**
     * The only shortcut with just the third boolean set; slot 80 also feeds firstFlagSetting80 and
     * secondFlagSetting80.
     */
    public static final KeyShortcut thirdFlagSetting80;

    /**
     * Shortcuts with the first and third booleans set; slots 79, 14, 72 and 46 are each also used
     * by the firstFlag and secondFlag groups.
     */
    public static final KeyShortcut mixedFlagSetting79;

    public static final KeyShortcut mixedFlagSetting14;

    public static final KeyShortcut mixedFlagSetting72;

    public static final KeyShortcut mixedFlagSetting46;

    /**
     * Last single-argument group, assigned after all flag groups; the values do not depend on that
     * order, because every slot is filled before any field is built.
     */
    public static final KeyShortcut rawSetting77;

    public static final KeyShortcut rawSetting85;

    public static final KeyShortcut rawSetting29;

    public static final KeyShortcut rawSetting82;

    /** Shortcuts whose key codes sit in the hidden table: named by the key handlers that read them, never assigned. */
    public static KeyShortcut primaryShortcut, secondaryShortcut, primaryBackKey, secondaryBackKey;

    /**
     * Shared string array with no initializer of its own; the static block sets it first through
     * setLookupStrings, and the public accessors below let any code read or replace it later.
     */
    private static String[] lookupStrings;
    static {
        // Every step that can throw sits inside this try, including the charset lookup, substring
        // bounds and array bounds, so the single catch below rethrows any of them.
        try {
            // One long per eight-character chunk, for 106 slots numbered 0 to 105; more than 106
            // chunks across both tables would throw ArrayIndexOutOfBoundsException, and fewer
            // would leave the remaining slots at 0.
            long[] decodeLongs = new long[106];
            // Write cursor into decodeLongs; each stored chunk advances it by one, so slots fill
            // in table order.
            int decodeOffsetLongs = 0;
            // Table being read; lookupStringLength below caches its length, and both are replaced
            // together when the first table runs out.
            String lookupString = "";
            int lookupStringLength = "".length();
            // Runs before any decoding, so lookupStrings points to a fresh one-slot array whose
            // only element is null.
            setLookupStrings(new String[1]);
            // Read position in characters within the current table; it moves forward eight
            // characters per chunk and returns to 0 when the tables are switched.
            int i = 0;
            // Each 8-character chunk is packed big-endian into a long and XOR-ed with the key;
            // after the first table runs out, decoding continues on the second one.
            decode:
            while (true) {
                // k keeps the chunk start while i moves to its end, so substring takes characters
                // k to i; a table length that is not a multiple of 8 makes the final substring
                // throw StringIndexOutOfBoundsException.
                int k = i;
                i += 8;
                // getBytes with a charset name throws UnsupportedEncodingException if the name is
                // not supported; that checked exception is the reason the whole block is wrapped
                // and rethrown; each chunk must also yield at least eight bytes or the indexing
                // below throws.
                byte[] tempByteArray = lookupString.substring(k, i).getBytes("");
                // Byte 0 lands in the top eight bits and byte 7 in the lowest; the & 0xFFL mask
                // stops sign extension, so a byte of 0xFF contributes 0xFF at its own position
                // instead of setting every higher bit, e.g. bytes 01 00 00 00 00 00 00 FF pack to
                // 0x01000000000000FF.
                long longNumber =
                        (tempByteArray[0] & 0xFFL) << 56 | (tempByteArray[1] & 0xFFL) << 48
                                | (tempByteArray[2] & 0xFFL) << 40 | (tempByteArray[3] & 0xFFL) << 32
                                | (tempByteArray[4] & 0xFFL) << 24 | (tempByteArray[5] & 0xFFL) << 16
                                | (tempByteArray[6] & 0xFFL) << 8 | (tempByteArray[7] & 0xFFL);
                // -1 sends the first chunk of each outer pass to the default branch; only the
                // inner loop sets 0, and it keeps reading from then on.
                int numberShift = -1;
                while (true) {
                    // default handles chunks of the first table, and case 0 handles every chunk
                    // after the switch to the second table; both store the same XOR-ed value and
                    // differ only in what they do when a table runs out.
                    switch (numberShift) {
                        case 0:
                            // Stores a chunk from the second table at the next free slot.
                            decodeLongs[decodeOffsetLongs++] = longNumber ^ 2388908434819541036L;
                            // Reaching the end of the second table ends all decoding; this is the
                            // loop's only exit, apart from an exception.
                            if (i >= lookupStringLength) break decode;
                            // Leaves only the switch, so the inner loop goes on to read the next
                            // chunk of the second table.
                            break;
                        default:
                            // Stores a chunk from the first table at the next free slot.
                            decodeLongs[decodeOffsetLongs++] = longNumber ^ 2388908434819541036L;
                            // At the end of the first table, the loader switches to the second
                            // table and rewinds to its start; the second table must hold at least
                            // one full chunk, because one is read right after the switch.
                            if (i >= lookupStringLength)  {
                                lookupString = "";
                                lookupStringLength = "".length();
                                i = 0;
                                // Leaves the switch without reading further in the outer loop, so
                                // the next read at i = 0 takes the second table's first chunk and
                                // sets numberShift to 0.
                                break;
                            }
                            // Still inside the first table, so control restarts the outer loop,
                            // which reads the next chunk and resets numberShift to -1, returning
                            // to default.
                            continue decode;
                    }
                    // Same chunk read as the outer loop's: the eight characters from k to i become
                    // bytes.
                    k = i;
                    i += 8;
                    tempByteArray = lookupString.substring(k, i).getBytes("");
                    // Same big-endian packing as above, with each byte masked to 0 to 255 before
                    // shifting.
                    longNumber =
                            (tempByteArray[0] & 0xFFL) << 56 | (tempByteArray[1] & 0xFFL) << 48
                                    | (tempByteArray[2] & 0xFFL) << 40 | (tempByteArray[3] & 0xFFL) << 32
                                    | (tempByteArray[4] & 0xFFL) << 24 | (tempByteArray[5] & 0xFFL) << 16
                                    | (tempByteArray[6] & 0xFFL) << 8 | (tempByteArray[7] & 0xFFL);
                    // From here on every chunk is handled by case 0 until the second table is
                    // exhausted.
                    numberShift = 0;
                }
            }
            // The int cast keeps only the low 32 bits of the slot, e.g. a decoded
            // 0x0000000100000041 becomes 0x41, which is 65; Integer.valueOf then boxes it for the
            // single-argument constructor.
            rawSetting39 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[39]));
            rawSetting2 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[2]));
            rawSetting91 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[91]));
            rawSetting10 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[10]));
            rawSetting15 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[15]));
            rawSetting95 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[95]));
            rawSetting56 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[56]));
            rawSetting9 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[9]));
            rawSetting47 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[47]));
            rawSetting100 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[100]));
            rawSetting63 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[63]));
            rawSetting6 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[6]));
            rawSetting27 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[27]));
            rawSetting59 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[59]));
            rawSetting20 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[20]));
            rawSetting23 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[23]));
            rawSetting8 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[8]));
            rawSetting43 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[43]));
            rawSetting62 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[62]));
            rawSetting44 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[44]));
            rawSetting45 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[45]));
            rawSetting1 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[1]));
            rawSetting12 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[12]));
            rawSetting33 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[33]));
            rawSetting83 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[83]));
            rawSetting86 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[86]));
            rawSetting21 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[21]));
            rawSetting78 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[78]));
            rawSetting60 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[60]));
            rawSetting92 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[92]));
            rawSetting101 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[101]));
            rawSetting36 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[36]));
            rawSetting71 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[71]));
            rawSetting41 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[41]));
            rawSetting96 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[96]));
            rawSetting68 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[68]));
            rawSetting49 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[49]));
            rawSetting84 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[84]));
            rawSetting98 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[98]));
            rawSetting89 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[89]));
            rawSetting16 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[16]));
            rawSetting28 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[28]));
            rawSetting50 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[50]));
            rawSetting105 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[105]));
            rawSetting87 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[87]));
            rawSetting51 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[51]));
            rawSetting37 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[37]));
            rawSetting11 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[11]));
            rawSetting7 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[7]));
            rawSetting66 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[66]));
            rawSetting55 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[55]));
            rawSetting57 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[57]));
            rawSetting88 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[88]));
            rawSetting53 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[53]));
            rawSetting34 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[34]));
            rawSetting103 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[103]));
            rawSetting70 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[70]));
            rawSetting22 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[22]));
            rawSetting81 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[81]));
            rawSetting13 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[13]));
            rawSetting5 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[5]));
            rawSetting99 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[99]));
            rawSetting93 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[93]));
            rawSetting74 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[74]));
            rawSetting73 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[73]));
            rawSetting90 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[90]));
            // The four-argument constructor takes three booleans before the key code; this group
            // passes true, false, false in that order.
            firstFlagSetting75 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[75]));
            firstFlagSetting18 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[18]));
            firstFlagSetting58 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[58]));
            firstFlagSetting94 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[94]));
            firstFlagSetting32 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[32]));
            firstFlagSetting25 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[25]));
            firstFlagSetting38 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[38]));
            firstFlagSetting40 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[40]));
            firstFlagSetting19 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[19]));
            firstFlagSetting30 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[30]));
            firstFlagSetting76 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[76]));
            firstFlagSetting24 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[24]));
            firstFlagSetting64 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[64]));
            firstFlagSetting46 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[46]));
            firstFlagSetting3 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[3]));
            firstFlagSetting4 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[4]));
            firstFlagSetting26 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[26]));
            firstFlagSetting42 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[42]));
            firstFlagSetting79 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[79]));
            firstFlagSetting31 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[31]));
            firstFlagSetting72 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[72]));
            firstFlagSetting67 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[67]));
            firstFlagSetting54 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[54]));
            firstFlagSetting104 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[104]));
            firstFlagSetting65 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[65]));
            firstFlagSetting14 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[14]));
            firstFlagSetting17 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[17]));
            firstFlagSetting52 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[52]));
            firstFlagSetting97 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[97]));
            firstFlagSetting0 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[0]));
            firstFlagSetting69 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[69]));
            firstFlagSetting80 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[80]));
            firstFlagSetting102 =
                    new KeyShortcut(true, false, false, Integer.valueOf((int) decodeLongs[102]));
            // Same slots as many firstFlag fields, so the two shortcuts built from one slot carry
            // an equal key code with the first two booleans swapped.
            secondFlagSetting75 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[75]));
            secondFlagSetting18 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[18]));
            secondFlagSetting58 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[58]));
            secondFlagSetting94 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[94]));
            secondFlagSetting32 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[32]));
            secondFlagSetting25 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[25]));
            secondFlagSetting38 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[38]));
            secondFlagSetting40 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[40]));
            secondFlagSetting19 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[19]));
            secondFlagSetting30 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[30]));
            secondFlagSetting76 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[76]));
            secondFlagSetting24 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[24]));
            secondFlagSetting64 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[64]));
            secondFlagSetting46 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[46]));
            secondFlagSetting3 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[3]));
            secondFlagSetting4 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[4]));
            secondFlagSetting26 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[26]));
            secondFlagSetting42 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[42]));
            secondFlagSetting79 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[79]));
            secondFlagSetting31 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[31]));
            secondFlagSetting67 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[67]));
            secondFlagSetting72 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[72]));
            secondFlagSetting54 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[54]));
            secondFlagSetting104 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[104]));
            secondFlagSetting65 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[65]));
            secondFlagSetting14 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[14]));
            secondFlagSetting48 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[48]));
            secondFlagSetting17 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[17]));
            secondFlagSetting35 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[35]));
            secondFlagSetting61 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[61]));
            secondFlagSetting52 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[52]));
            secondFlagSetting97 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[97]));
            secondFlagSetting0 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[0]));
            secondFlagSetting69 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[69]));
            secondFlagSetting80 =
                    new KeyShortcut(false, true, false, Integer.valueOf((int) decodeLongs[80]));
            // Third use of slot 80, this time with only the last boolean true.
            thirdFlagSetting80 =
                    new KeyShortcut(false, false, true, Integer.valueOf((int) decodeLongs[80]));
            // Combines the first and third booleans; slot 79 also backs firstFlagSetting79 and
            // secondFlagSetting79.
            mixedFlagSetting79 =
                    new KeyShortcut(true, false, true, Integer.valueOf((int) decodeLongs[79]));
            mixedFlagSetting14 =
                    new KeyShortcut(true, false, true, Integer.valueOf((int) decodeLongs[14]));
            mixedFlagSetting72 =
                    new KeyShortcut(true, false, true, Integer.valueOf((int) decodeLongs[72]));
            mixedFlagSetting46 =
                    new KeyShortcut(true, false, true, Integer.valueOf((int) decodeLongs[46]));
            // Single-argument shortcut like the first group, built from the fully filled array
            // after all flag groups.
            rawSetting77 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[77]));
            rawSetting85 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[85]));
            rawSetting29 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[29]));
            rawSetting82 =
                    new KeyShortcut(Integer.valueOf((int) decodeLongs[82]));
        } catch (java.lang.Throwable t) {
            // rethrowUnchecked never returns normally; writing throw in front of the call lets the
            // compiler see that the block cannot complete, which every static final field
            // assignment above depends on.
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Replaces the shared array for every caller of getLookupStrings; the static block calls it
     * before decoding, so the one-slot array is the value at the end of class loading unless other
     * code later calls this setter.
     */
    public static void setLookupStrings(String[] array) {
        lookupStrings = array;
    }
    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause for checked exceptions; the cast is erased, so the original throwable, checked or
     * not, propagates without a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
    /**
     * Returns the field's current reference directly, so element changes made by one caller are
     * seen by every other caller that holds the same array.
     */
    public static String[] getLookupStrings() {
        return lookupStrings;
    }
}
