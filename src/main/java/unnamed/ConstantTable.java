/*
 * Fills twenty public static short constants once, when the class is initialized, by decoding
 * packed 64-bit values; the fields stay mutable statics that other code reads afterward. Decoding
 * walks two source texts in turn, eight characters per value, and stores the results in read
 * order. The table at the end of the static block alone fixes which decoded slot lands in which
 * field, since the slots are assigned out of order. Any failure during decoding escapes the
 * initializer.
 */
package unnamed;

public class ConstantTable {
    public static short configZ;
    public static short configX;
    public static short configB;
    public static short configA;
    public static short configU;
    public static short configE;
    public static short configY;
    public static short configQ;
    public static short configW;
    public static short configYUpper;
    public static short configWUpper;
    public static short configG;
    public static short configR;
    public static short configF;
    public static short configAUpper;
    public static short configN;
    public static short configZUpper;
    public static short configO;
    public static short configM;
    public static short configD;

    // Unpacks the constants from 8-byte blocks XORed with a fixed key
    static {
        try {
            long key = 6822228533002803880L;
            // One slot per constant, filled in read order through index; more than twenty blocks
            // would overrun the array, and fewer would leave the trailing slots at zero.
            long[] values = new long[20];
            int index = 0;
            String encoded = "";
            int length = ""
                    .length();
            int offset = 0;
            decode: while (true) {
                int start = offset;
                // Each block spans eight characters, and substring throws if the text runs out
                // partway through a block.
                offset += 8;
                byte[] bytes = encoded.substring(start, offset).getBytes("");
                long[] target = values;
                int slot = index;
                index++;
                // Packs the eight bytes big-endian, masking each with 0xff so sign extension
                // cannot leak into the higher bits; bytes 01 02 03 04 05 06 07 08 give
                // 0x0102030405060708.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Stage -1 handles blocks of the first source text; stage 0 handles those of the
                // second, which is loaded once the first is used up.
                int stage = -1;
                while (true) {
                    long value = packed ^ key;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            if (offset >= length) {
                                // Each cast keeps only the low 16 bits: a decoded 0x12345 becomes
                                // the short 0x2345, and a low half of 0xFFFF becomes -1.
                                configZ = (short) (int) values[7];
                                configX = (short) (int) values[13];
                                configB = (short) (int) values[1];
                                configA = (short) (int) values[3];
                                configU = (short) (int) values[18];
                                configE = (short) (int) values[9];
                                configY = (short) (int) values[15];
                                configQ = (short) (int) values[12];
                                configW = (short) (int) values[2];
                                configYUpper = (short) (int) values[5];
                                configWUpper = (short) (int) values[8];
                                configG = (short) (int) values[4];
                                configR = (short) (int) values[19];
                                configF = (short) (int) values[6];
                                configAUpper = (short) (int) values[17];
                                configN = (short) (int) values[11];
                                configZUpper = (short) (int) values[16];
                                configO = (short) (int) values[14];
                                configM = (short) (int) values[0];
                                configD = (short) (int) values[10];
                                break decode;
                            }
                            // The second text still has blocks, so leave the switch and read the
                            // next one while staying in stage 0.
                            break;
                        default:
                            target[slot] = value;
                            if (offset >= length) {
                                // The first text is exhausted, so switch to the second and fall
                                // through to read its first block with the stage set to 0.
                                encoded = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            // More blocks remain in the first text, so restart the outer loop,
                            // which reads the next one in stage -1.
                            continue decode;
                    }
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextBytes = encoded.substring(nextStart, offset).getBytes("");
                    target = values;
                    slot = index;
                    index++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            // The throwable leaves the static initializer, so the class fails to initialize and
            // every later use of it fails as well.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
