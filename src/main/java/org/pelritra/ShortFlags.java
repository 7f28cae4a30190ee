/*
 * Bit tests over short flag words: each test ANDs the value with a mask and checks for a nonzero
 * or an exact result. isStatic uses the reflection STATIC modifier. Every other mask comes from
 * decodeInt, which decodes a long table built in the static initializer and caches each result in
 * decodedInts on first use.
 */
package org.pelritra;

public final class ShortFlags {

    private static final long[] encodedInts;
    private static final Integer[] decodedInts;
    static {
        // Packs each eight-character chunk of the data strings big-endian into a long and XORs it
        // with a fixed key. Any exception leaves unchecked through sneakyThrow.
        try {
            long key = 4530925421160665469L;
            long[] values = new long[18];
            int index = 0;
            for (String data : new String[] { "", "" }) {
                int offset = 0;
                do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    values[index++] = value ^ key;
                } while (offset < data.length());
            }
            encodedInts = values;
            decodedInts = new Integer[18];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private ShortFlags() {
    }

    public static boolean isStatic(short flags) {
        return (flags & java.lang.reflect.Modifier.STATIC) != 0;
    }

    public static boolean hasFlagOne(short x) {
        // True only when the masked bits equal exactly 1, so any other bit set inside the mask
        // makes it false.
        return (x & decodeInt(30050, 4308593021961860693L)) == 1;
    }

    public static boolean hasFlagTwo(short x) {
        // hasFlagTwo, hasFlagFour and hasFlagZero share one mask and compare the masked field to
        // 2, 4 and 0. They therefore read a multi-valued field rather than single bits.
        return (x & decodeInt(29245, 1745587763759083790L)) == 2;
    }

    public static boolean hasFlagFour(short x) {
        return (x & decodeInt(29245, 1745587763759083790L)) == 4;
    }

    public static boolean hasFlagZero(short x) {
        return (x & decodeInt(29245, 1745587763759083790L)) == 0;
    }

    public static short withFlags(short x, short flags) {
        // Keeps only the bits of x that lie inside the decoded mask, then ORs in flags. The bits
        // of flags are not masked.
        return (short) ((x & decodeInt(28922, 514250949055574980L)) | flags);
    }

    public static boolean hasFlagG(short flags) {
        // Each test from here on is true when any bit of its mask is set in the value.
        return (flags & decodeInt(24991, 7502286132342284970L)) != 0;
    }

    public static boolean hasFlagY(short x) {
        return (x & decodeInt(27829, 5013477585977143176L)) != 0;
    }

    public static boolean hasFlagV(short x) {
        return (x & decodeInt(19119, 1806059655891208601L)) != 0;
    }

    public static boolean hasFlagO(short x) {
        return (x & decodeInt(9916, 545631698769618318L)) != 0;
    }

    public static boolean hasFlagK(short x) {
        return (x & decodeInt(27035, 9190220326992964275L)) != 0;
    }

    public static boolean hasFlagC(short x) {
        return (x & decodeInt(19756, 5827901288630734356L)) != 0;
    }

    public static boolean hasFlagF(short x) {
        return (x & decodeInt(8588, 6033770842457940659L)) != 0;
    }

    public static boolean hasFlagBigF(short x) {
        return (x & decodeInt(1540, 7031987110445155647L)) != 0;
    }

    public static boolean hasFlagU(short x) {
        return (x & decodeInt(25835, 7854978134703826897L)) != 0;
    }

    public static boolean hasFlagZ(short x) {
        return (x & decodeInt(20095, 2580890093455658315L)) != 0;
    }

    public static boolean hasFlagM(short x) {
        return (x & decodeInt(27355, 4738536072256743915L)) != 0;
    }

    public static boolean hasFlagQ(short x) {
        return (x & decodeInt(649, 2980103183575450037L)) != 0;
    }

    public static boolean hasFlagX(short x) {
        return (x & decodeInt(1049, 1782512037576967968L)) != 0;
    }

    public static boolean hasFlagH(short x) {
        return (x & decodeInt(16863, 5605109721526092534L)) != 0;
    }

    public static boolean hasFlagA(short x) {
        return (x & decodeInt(13465, 3654796191598163880L)) != 0;
    }

    // Decodes a mask from the table on first use and caches it.
    private static int decodeInt(int id, long key) {
        // The id and the low 15 bits of the key select the slot, and an XOR with the same key
        // recovers the int. A different pair selects a different slot.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x338;
        if (decodedInts[index] == null) {
            decodedInts[index] = (int) (encodedInts[index] ^ key);
        }
        return decodedInts[index];
    }

    /**
     * Rethrows the Throwable undeclared through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
