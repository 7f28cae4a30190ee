package com;

public class ByteTransform
        extends RsaSignatureBase {

    private static final String NAME;
    static {
        // Decodes the stored constant with a position-dependent XOR mask.
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 92;
                    break;
                case 1:
                    mask = 112;
                    break;
                case 2:
                    mask = 37;
                    break;
                case 3:
                    mask = 115;
                    break;
                case 4:
                    mask = 48;
                    break;
                case 5:
                    mask = 9;
                    break;
                default:
                    mask = 100;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (54 ^ mask));
            index++;
        } while (index < chars.length);
        NAME = new String(chars).intern();
    }

    @Override
    String getAlgorithmName() {
        return NAME;
    }

    @Override
    public boolean verify(byte[] bytes) throws Exception {
        return super.verify(bytes);
    }

    @Override
    public void update(byte[] bytes) throws Exception {
        super.update(bytes);
    }

    @Override
    public byte[] digest() throws Exception {
        return super.digest();
    }

    @Override
    public void decryptBlock(byte[] in, byte[] out) throws Exception {
        super.decryptBlock(in, out);
    }

    @Override
    public void encryptBlock(byte[] in, byte[] out) throws Exception {

        super.encryptBlock(in, out);

    }

    @Override
    public void reset() throws Exception {
        super.reset();
    }
}
