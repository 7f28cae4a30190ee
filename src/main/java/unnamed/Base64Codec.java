/*
 * Encodes a byte array as a Base64-style string: each group of three input bytes becomes four
 * characters picked from a class-wide character table, and trailing output characters are
 * overwritten when the input length is not a multiple of three. The static initializer builds that
 * table and a long array once, at class load. decodeInt derives each integer the encoder needs
 * from those longs on first use and caches it in enc, so later calls just read the cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

// Base64Codec 类提供了 Base64 编码的实现
class Base64Codec {

    /**
     * The private constructor blocks instances, so the class is used only through its static
     * encode method.
     */
    private Base64Codec() {
    }
    /**
     * These longs are filled in the static initializer; decodeInt indexes them with the same slot
     * it uses for enc.
     */
    private static final long[] keys;
    /**
     * Starts as all null and fills lazily: slot i holds the int decoded from keys[i] once it has
     * been asked for.
     */
    private static final Integer[] enc;
    private static final char[] lookup; // 字符查找表

    // 将字节数组转换为 Base64 编码的字符串
    public static String encode(byte[] arr) {
        int i, bytesremaining; // 输入位置与剩余字节数
        int idx, u_bits; // 输出位置与第一个字节
        int msbs, lsbs; // 第二、第三个字节
        // Output length is rounded up to whole four-character groups; for example 4 input bytes
        // give ((4 + 2) / 3) * 4 = 8 characters.
        final char[] ca = new char[((arr.length + 2) / 3) * 4];
        i = idx = u_bits = 0;
        bytesremaining = arr.length;
        while (i < arr.length) {
            u_bits = arr[i++];
            // When the input ends inside a group, the missing second or third byte is read as 0,
            // so the loop never indexes past arr.
            msbs = (i < arr.length ? arr[i++] : 0);
            lsbs = (i < arr.length ? arr[i++] : 0);
            ca[idx++] = lookup[(u_bits >> 2) & decodeInt(27827, 6077948616564211403L) ];
            ca[idx++] = lookup[((u_bits << 4) | ((msbs&decodeInt(17469, 9021483185561425472L) ) >> 4)) & decodeInt(27827, 6077948616564211403L) ];
            ca[idx++] = lookup[((msbs << 2) | ((lsbs&decodeInt(19347, 1157997775080249834L) ) >> decodeInt(24830, 6974669450115773056L) )) & decodeInt(27827, 6077948616564211403L) ];
            ca[idx++] = lookup[lsbs & decodeInt(27827, 6077948616564211403L) ];
        }
        // Uses the original input length: a remainder of 1 rewrites the last two characters of the
        // final group and a remainder of 2 rewrites the last one, so 4 input bytes leave 6 encoded
        // characters and 2 replaced ones.
        switch (bytesremaining % 3) {
            case 1:
                ca[--idx] = (char)decodeInt(12247, 735669356167445931L);
                ca[--idx] = (char)decodeInt(1381, 8391079609962075930L);
                break;
            case 2:
                ca[--idx] = (char)decodeInt(1381, 8391079609962075930L);
                break;
        }
        return new String(ca);
    }
    static {
        try {
            // 解密字符查找表
            char[] ca = "".toCharArray();
            int[] xorKeys = { 116, 9, 86, 43, 47, 69, 58 };
            for (int j = 0; j < ca.length; j++) {
                // Each character is XORed with 46 combined with a key that repeats every seven
                // positions.
                ca[j] = (char) (ca[j] ^ (46 ^ xorKeys[j % 7]));
            }
            String x = new String(ca).intern();

            // 解密整型常量表，每 8 个字节组成一个 long
            long var33 = 8666609930285006028L;
            final long d[] = new long[6];
            int k = 0;
            for (String part : new String[] { "", "" }) {
                // Each eight-character slice is packed big-endian into one long and XORed with
                // var33; k runs on across both strings, so slots fill in order.
                for (int offset = 0; offset < part.length(); offset += 8) {
                    byte[] t = part.substring(offset, offset + 8).getBytes("");
                    long tt = t[0] & 0xFFL;
                    tt = (tt << 8) | (t[1] & 0xFFL);
                    tt = (tt << 8) | (t[2] & 0xFFL);
                    tt = (tt << 8) | (t[3] & 0xFFL);
                    tt = (tt << 8) | (t[4] & 0xFFL);
                    tt = (tt << 8) | (t[5] & 0xFFL);
                    tt = (tt << 8) | (t[6] & 0xFFL);
                    tt = (tt << 8) | (t[7] & 0xFFL);
                    d[k++] = tt ^ var33;
                }
            }
            keys = d;
            enc = new Integer[6];
            lookup = x.toCharArray();
        } catch (UnsupportedEncodingException e) {
            // Wraps the checked exception so that a failure here fails class initialization
            // instead of leaving the static fields unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    // 解码一个整型值
    private static int decodeInt(int r, long n) {
        // The slot comes from both arguments, so each pair of constants passed by encode must map
        // to one of the six entries.
        final int i = r ^ (int)(n & 0x7fffL) ^ 0x127c;
        if (enc[i] == null) enc[i] = (int)(keys[i] ^ n);
        return enc[i];
    }
}
