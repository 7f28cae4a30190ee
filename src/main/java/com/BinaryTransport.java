/*
 * Signature and block-cipher operations whose only own behaviour is the algorithm name, which is
 * built from a masked string when the class loads. Every other method passes its arguments
 * straight to RsaSignatureBase and returns its result.
 */
package com;

public class BinaryTransport extends RsaSignatureBase {
    private static final String protocolName;

    static {
        // XOR-decoded at class load with a per-position mask
        char[] chars = "".toCharArray();
        // Each character is unmasked in place, walking the array from the first position.
        int index = 0;
        do {
            int mask;
            // The position modulo 7 picks one of seven masks, so the mask sequence repeats every
            // seven characters.
            switch (index % 7) {
                case 0:
                    mask = 109;
                    break;
                case 1:
                    mask = 70;
                    break;
                case 2:
                    mask = 93;
                    break;
                case 3:
                    mask = 63;
                    break;
                case 4:
                    mask = 23;
                    break;
                case 5:
                    mask = 67;
                    break;
                default:
                    mask = 22;
                    break;
            }
            // Each character is XORed with the position mask combined with 6.
            chars[index] = (char) (chars[index] ^ (6 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes every use share one canonical string instance.
        protocolName = new String(chars).intern();
    }

    @Override
    String getAlgorithmName() {
        // The base class calls this to learn which algorithm to use.
        return protocolName;
    }

    @Override
    public boolean verify(byte[] publicKey) throws Exception {
        return super.verify(publicKey);
    }

    @Override
    public void update(byte[] data) throws Exception {
        super.update(data);
    }

    @Override
    public byte[] digest() throws Exception {
        return super.digest();
    }

    @Override
    public void decryptBlock(byte[] data, byte[] privateKey) throws Exception {
        super.decryptBlock(data, privateKey);
    }

    @Override
    public void encryptBlock(byte[] data, byte[] publicKey) throws Exception {
        super.encryptBlock(data, publicKey);
    }

    @Override
    public void reset() throws Exception {
        super.reset();
    }
}
