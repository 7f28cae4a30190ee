package com;

public class KeyBlockCipher
        extends BlockCipher {

    private static final long MASK;
    static {
        MASK = 0x5f65fbcd0f813237L ^ 0x13603a540f813227L;
    }


    @Override
    public int getBlockSize() {
        return (int) MASK;
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public void processBlock(byte[] input,
            int inputOffset, int length, byte[] output,
            int outputOffset) throws Exception {

        super.processBlock(input, inputOffset, length, output, outputOffset);
    }

    @Override
    public void doFinal(int mode, byte[] key, byte[] iv) throws Exception {

        super.doFinal(mode, key, iv);
    }

    @Override
    public int getKeySize() {

        return super.getKeySize();
    }
}
