/*
 * Supplies a fixed algorithm name to the PbkdfKeyDeriver base class, which does all of the
 * initialization and key derivation. The name is computed once, when the class is loaded, and
 * shared by every instance. deriveKey and init only delegate to the superclass.
 */
package com;

public class AlgorithmKeyDeriver extends PbkdfKeyDeriver {
    @Override
	String getAlgorithm() {
        return decoded;
    }

    @Override
    public byte[] deriveKey(byte[] input, int count) {
        return super.deriveKey(input, count);
    }

    @Override
    public void init(byte[] input, int count) throws Exception {
        super.init(input, count);
    }

    private static final String decoded;
    // Decodes the stored algorithm name
    static {
        char[] buff = "".toCharArray();
        for (int i = 0; i < buff.length; i++) {
            // The key restarts at 87 on each character and is XORed with one of seven constants
            // chosen by position modulo 7, so the mask pattern repeats every seven characters. At
            // position 6 the two 87s cancel and that character is left unchanged.
            int key = 87;
            switch (i % 7) {
                case 0:
                    key ^= 28;
                    break;
                case 1:
                    key ^= 9;
                    break;
                case 2:
                    key ^= 107;
                    break;
                case 3:
                    key ^= 61;
                    break;
                case 4:
                    key ^= 11;
                    break;
                case 5:
                    key ^= 108;
                    break;
                default:
                    key ^= 87;
                    break;
            }
            buff[i] ^= key;
        }
        // Interned, so the name shares the string pool entry of any equal string.
        decoded = new String(buff).intern();
    }

}
