package com;

public class SeedBlockCipher
        extends BlockCipher {

    private static final long SEED;

    static {
        SEED = 0xd283e1cdabeebf04L ^ 0x5adbde5babeebf24L;
    }


    @Override
    public int getBlockSize() {
        return (int) SEED;
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public void processBlock(byte[] input,
                             int inputOffset, int length,
                             byte[] output, int outputOffset) throws Exception {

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
