/*
 * Derives key bytes from a password and salt through the JDK SecretKeyFactory with a PBEKeySpec.
 * Each password byte is masked with a decoded constant and widened to a char. The requested size
 * is multiplied by another decoded constant to form the spec's key length, which PBEKeySpec counts
 * in bits. The constants come from a two-slot table unpacked by the static initializer and are
 * cached as Integers on first use. An unavailable algorithm or a rejected spec yields null instead
 * of an exception.
 */
package com;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

@Deprecated
public class KeyDerivation2 implements ByteArrayTransform {


    @Override
    public byte[] transform(byte[] plainPassword, byte[] salt, int iteration, int size) {

        char[] passwordChars = new char[plainPassword.length];

        // When the guard is inactive only the first character is converted, and the rest of the
        // array stays zero.
        boolean fullCopy = KeyDerivationGuard.isActive();

        for (int i = 0; i < plainPassword.length; i++) {
            passwordChars[i] = (char) (plainPassword[i] &
                    decodeValue(615, 8060785003590770234L));

            if (!fullCopy)
                break;
        }

        try {
            PBEKeySpec spec = new PBEKeySpec(passwordChars, salt, iteration,
                    size * decodeValue(25371, 6000346522534625095L));
            SecretKeyFactory skf = SecretKeyFactory.getInstance(algorithmName);
            return skf.generateSecret(spec).getEncoded();

        } catch (InvalidKeySpecException
                | NoSuchAlgorithmException ex) {
            return null;
        }
    }


    private static final Integer[] integerCache;

    // Lazily decodes and caches an obfuscated integer constant
    private static int decodeValue(int hashcode, long xorLong) {
        // The slot comes from folding the hash with the low 15 bits of the key and a fixed
        // constant. It must land on 0 or 1, because both tables hold two entries.
        int idx = hashcode ^ (int) (xorLong & 0x7fffL) ^
                0x5c5c;

        if (integerCache[idx] == null)
            integerCache[idx] = (int) (xorKeys[idx] ^ xorLong);

        return integerCache[idx];

    }

    private static final long[] xorKeys;
    private static final String algorithmName;

    static {
        try {
            algorithmName = "";

            long mask = 529648966096395486L;
            long[] keys = new long[2];
            int index = 0;
            String packed = "";
            int length = "".length();
            int end = 0;

            // Unpacks 8-byte big-endian blocks into the key array
            do {
                int start = end;
                end += 8;
                byte[] bytes = packed.substring(start, end).getBytes("");
                keys[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (end < length);

            xorKeys = keys;
            integerCache = new Integer[2];
        } catch ( Throwable $ex ) {
            throw rethrow($ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
