package com;

/** Generates a DSA key pair of a given size and hands out its values. */
public interface DsaKeyGenerator {
    void generateKeys(int keyLength) throws Exception;

    byte[] getPrivateValue();

    byte[] getPublicValue();

    byte[] getPrimeP();

    byte[] getSubgroupQ();

    byte[] getGeneratorG();
}
