/*
 * Supplies PbkdfKeyDeriver with an algorithm name that the static initializer builds from a
 * character array. deriveKey and init pass their arguments unchanged to the superclass.
 */
package com;

public class KeyedCodec extends PbkdfKeyDeriver {

    private static final String text;

    static {
        char[] recovered = "".toCharArray();
        int i = 0;
        do {
            char ch = recovered[i];
            char mask = (char) switch (i % 7) {
                case 0 -> 84;
                case 1 -> 90;
                case 2 -> 39;
                case 3 -> 71;
                case 4 -> 6;
                case 5 -> 34;
                default -> 89;
            };
            // Each character is XORed with a mask chosen by its position modulo 7, further XORed
            // with 38.
            recovered[i] = (char) (ch ^ (mask ^ 38));
            i++;
        } while (i < recovered.length);
        text = new String(recovered).intern();
    }

    @Override
    String getAlgorithm() {
        return KeyedCodec.text;
    }

    @Override
    public byte[] deriveKey(byte[] password, int keyLength) {
        return super.deriveKey(password, keyLength);
    }

    @Override
    public void init(byte[] key, int keyIndex) throws Exception {
        super.init(key, keyIndex);
    }
}
