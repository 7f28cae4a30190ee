/*
 * Generates a key pair through the JCA KeyPairGenerator for the algorithm name built in the static
 * block. It then keeps the private value, the public value and the domain parameters p, q and g as
 * byte arrays from BigInteger.toByteArray. The getters return those arrays directly, so they stay
 * null until generateKeys runs, and each later call replaces all five.
 */
package com;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

public class DsaKeyPair implements DsaKeyGenerator {
    byte[] privateValue, publicValue;
    byte[] primeP, subgroupQ, generatorG;

    @Override
    public void generateKeys(int keyLength) throws Exception {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        // keyLength is the modulus size in bits; a provider rejects sizes it does not support with
        // an InvalidParameterException.
        keyGen.initialize(keyLength, new SecureRandom());
        KeyPair pair = keyGen.generateKeyPair();

        PublicKey publicKey = pair.getPublic();
        PrivateKey privateKey = pair.getPrivate();

        // toByteArray gives big-endian two's-complement bytes and adds a leading zero byte when
        // the top bit is set, so a value can be one byte longer than its bit size implies.
        privateValue = ((DSAPrivateKey) privateKey).getX().toByteArray();
        publicValue = ((DSAPublicKey) publicKey).getY().toByteArray();

        // p, q and g are read from the private key, and for DSA the public key shares the same
        // parameters.
        DSAParams params = ((DSAKey) privateKey).getParams();
        primeP = params.getP().toByteArray();
        subgroupQ = params.getQ().toByteArray();
        generatorG = params.getG().toByteArray();
    }

    @Override
    public byte[] getPrivateValue() {
        return privateValue;
    }
    @Override
    public byte[] getPublicValue() {
        return publicValue;
    }
    @Override
    public byte[] getPrimeP() {
        return primeP;
    }
    @Override
    public byte[] getSubgroupQ() {
        return subgroupQ;
    }
    @Override
    public byte[] getGeneratorG() {
        return generatorG;
    }

    private static final String algorithm;
    static {
        // Each character is XORed with 30 and with a mask that cycles through seven values by
        // position modulo 7, and the result is interned as the algorithm name.
        char[] buf = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 107; break;
                case 1: mask = 8; break;
                case 2: mask = 1; break;
                case 3: mask = 117; break;
                case 4: mask = 87; break;
                case 5: mask = 5; break;
                default: mask = 27; break;
            }
            buf[i] ^= 30 ^ mask;
            i += 1;
        } while (i < buf.length);
        algorithm = new String(buf).intern();
    }
}
