/*
 * Fills 78 public static short fields once, during class initialisation, and keeps a static string
 * key with a setter and getter. The static block cuts a string into 8-character chunks and packs
 * each chunk big-endian into a long. It XORs that long with a constant and stores the results in
 * order in a 78-slot array. It makes two such passes, the second over a reassigned string, then
 * copies every slot into the field with the same number, keeping only the low 16 bits. Any
 * throwable in the block is rethrown as is, so class initialisation fails with it.
 */
package unnamed;

public class ConfigTable {
    /**
     * Each valueN receives slot N truncated to a short: a slot holding 0x12345 gives 0x2345 =
     * 9029, and one holding 0x8000 gives -32768.
     */
    public static short value0;
    public static short value1;
    public static short value2;
    public static short value3;
    public static short value4;
    public static short value5;
    public static short value6;
    public static short value7;
    public static short value8;
    public static short value9;
    public static short value10;
    public static short value11;
    public static short value12;
    public static short value13;
    public static short value14;
    public static short value15;
    public static short value16;
    public static short value17;
    public static short value18;
    public static short value19;
    public static short value20;
    public static short value21;
    public static short value22;
    public static short value23;
    public static short value24;
    public static short value25;
    public static short value26;
    public static short value27;
    public static short value28;
    public static short value29;
    public static short value30;
    public static short value31;
    public static short value32;
    public static short value33;
    public static short value34;
    public static short value35;
    public static short value36;
    public static short value37;
    public static short value38;
    public static short value39;
    public static short value40;
    public static short value41;
    public static short value42;
    public static short value43;
    public static short value44;
    public static short value45;
    public static short value46;
    public static short value47;
    public static short value48;
    public static short value49;
    public static short value50;
    public static short value51;
    public static short value52;
    public static short value53;
    public static short value54;
    public static short value55;
    public static short value56;
    public static short value57;
    public static short value58;
    public static short value59;
    public static short value60;
    public static short value61;
    public static short value62;
    public static short value63;
    public static short value64;
    public static short value65;
    public static short value66;
    public static short value67;
    public static short value68;
    public static short value69;
    public static short value70;
    public static short value71;
    public static short value72;
    public static short value73;
    public static short value74;
    public static short value75;
    public static short value76;
    public static short value77;
    /**
     * Shared by all callers through setKey and getKey; the static block sets it to null before
     * decoding.
     */
    private static String key;

    static {
        try {
            // This local long hides the static String field of the same name inside this block and
            // is the XOR mask applied to every block.
            long key = 6937700452739548301L;
            // count is the next free slot and is not bounded here, so both passes together must
            // yield at most 78 chunks. Any slot not reached stays 0.
            long[] decoded = new long[78];
            int count = 0;
            String encoded = "";
            // length marks the end of the string being read. pos advances 8 per chunk, so that
            // string's length must be a multiple of 8 for the last substring to fit.
            int length = "".length();
            // Goes through the setter because, inside this block, the bare name key refers to the
            // local long.
            setKey(null);
            int pos = 0;
            // Each 8-byte block is read big-endian and XORed with the fixed key
            outer:
            while (true) {
                int start = pos;
                pos += 8;
                // Converts the 8 characters in [start, pos) to bytes. The packing below reads
                // exactly indices 0 to 7.
                byte[] chunk = encoded.substring(start, pos).getBytes("");
                long[] target = decoded;
                int slot = count;
                count++;
                // Bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708. Masking with 0xff keeps a
                // negative byte such as (byte)0x9A from sign-extending into the higher bits.
                long block = ((long) chunk[0] & 0xff) << 56
                        | ((long) chunk[1] & 0xff) << 48
                        | ((long) chunk[2] & 0xff) << 40
                        | ((long) chunk[3] & 0xff) << 32
                        | ((long) chunk[4] & 0xff) << 24
                        | ((long) chunk[5] & 0xff) << 16
                        | ((long) chunk[6] & 0xff) << 8
                        | ((long) chunk[7] & 0xff);
                // State -1 marks chunks of the first string and state 0 chunks of the second. The
                // inner loop decides per chunk whether to read on, switch strings or finish.
                int state = -1;
                while (true) {
                    long decrypted = block ^ key;
                    switch (state) {
                        // Second string: store the chunk. Once that string is exhausted, copy
                        // every slot to its field and leave both loops.
                        case 0:
                            target[slot] = decrypted;
                            if (pos >= length) {
                                // Each field reads a distinct slot that is already filled, so the
                                // order of these copies does not matter.
                                value39 = (short) decoded[39];
                                value3 = (short) decoded[3];
                                value60 = (short) decoded[60];
                                value66 = (short) decoded[66];
                                value7 = (short) decoded[7];
                                value69 = (short) decoded[69];
                                value0 = (short) decoded[0];
                                value58 = (short) decoded[58];
                                value6 = (short) decoded[6];
                                value16 = (short) decoded[16];
                                value41 = (short) decoded[41];
                                value8 = (short) decoded[8];
                                value15 = (short) decoded[15];
                                value20 = (short) decoded[20];
                                value9 = (short) decoded[9];
                                value57 = (short) decoded[57];
                                value65 = (short) decoded[65];
                                value2 = (short) decoded[2];
                                value24 = (short) decoded[24];
                                value17 = (short) decoded[17];
                                value77 = (short) decoded[77];
                                value12 = (short) decoded[12];
                                value45 = (short) decoded[45];
                                value46 = (short) decoded[46];
                                value70 = (short) decoded[70];
                                value11 = (short) decoded[11];
                                value26 = (short) decoded[26];
                                value63 = (short) decoded[63];
                                value54 = (short) decoded[54];
                                value48 = (short) decoded[48];
                                value67 = (short) decoded[67];
                                value36 = (short) decoded[36];
                                value35 = (short) decoded[35];
                                value33 = (short) decoded[33];
                                value42 = (short) decoded[42];
                                value25 = (short) decoded[25];
                                value51 = (short) decoded[51];
                                value4 = (short) decoded[4];
                                value1 = (short) decoded[1];
                                value28 = (short) decoded[28];
                                value23 = (short) decoded[23];
                                value52 = (short) decoded[52];
                                value56 = (short) decoded[56];
                                value13 = (short) decoded[13];
                                value43 = (short) decoded[43];
                                value18 = (short) decoded[18];
                                value44 = (short) decoded[44];
                                value34 = (short) decoded[34];
                                value21 = (short) decoded[21];
                                value71 = (short) decoded[71];
                                value49 = (short) decoded[49];
                                value37 = (short) decoded[37];
                                value30 = (short) decoded[30];
                                value32 = (short) decoded[32];
                                value31 = (short) decoded[31];
                                value59 = (short) decoded[59];
                                value14 = (short) decoded[14];
                                value64 = (short) decoded[64];
                                value50 = (short) decoded[50];
                                value73 = (short) decoded[73];
                                value29 = (short) decoded[29];
                                value74 = (short) decoded[74];
                                value5 = (short) decoded[5];
                                value10 = (short) decoded[10];
                                value75 = (short) decoded[75];
                                value40 = (short) decoded[40];
                                value55 = (short) decoded[55];
                                value61 = (short) decoded[61];
                                value19 = (short) decoded[19];
                                value27 = (short) decoded[27];
                                value22 = (short) decoded[22];
                                value68 = (short) decoded[68];
                                value76 = (short) decoded[76];
                                value53 = (short) decoded[53];
                                value47 = (short) decoded[47];
                                value38 = (short) decoded[38];
                                value62 = (short) decoded[62];
                                value72 = (short) decoded[72];
                                break outer;
                            }
                            // The second string still has characters, so leave the switch and read
                            // its next chunk below, staying in state 0.
                            break;
                        // First string: store the chunk. While characters remain, restart the
                        // outer loop, which reads the next chunk and resets state to -1.
                        default:
                            target[slot] = decrypted;
                            if (pos >= length) {
                                // The first string is exhausted, so switch encoded and length to
                                // the second input and restart pos at 0. count keeps running, so
                                // these chunks fill the slots after the first string's.
                                encoded = "";
                                length = "".length();
                                pos = 0;
                                break;
                            }
                            continue outer;
                    }
                    // Reads the next chunk of the current string the same way the outer loop does,
                    // then moves to state 0 so this and later chunks take the second-string path.
                    int start2 = pos;
                    pos += 8;
                    byte[] chunk2 = encoded.substring(start2, pos).getBytes("");
                    target = decoded;
                    slot = count;
                    count++;
                    block = ((long) chunk2[0] & 0xff) << 56
                            | ((long) chunk2[1] & 0xff) << 48
                            | ((long) chunk2[2] & 0xff) << 40
                            | ((long) chunk2[3] & 0xff) << 32
                            | ((long) chunk2[4] & 0xff) << 24
                            | ((long) chunk2[5] & 0xff) << 16
                            | ((long) chunk2[6] & 0xff) << 8
                            | ((long) chunk2[7] & 0xff);
                    state = 0;
                }
            }
        } catch (Throwable throwable) {
            // The original throwable leaves unwrapped. The JVM passes an Error through and wraps
            // anything else in ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /**
     * Plain static write with no synchronisation; the last caller's value wins.
     */
    public static void setKey(String key) {
        ConfigTable.key = key;
    }

    /**
     * Returns null after class initialisation until setKey stores a value.
     */
    public static String getKey() {
        return key;
    }

    /**
     * The unchecked cast to T is erased, so t is thrown as is and checked throwables need no
     * declaration. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
