package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class TransportCipherTest {
    private static final HexFormat HEX = HexFormat.of();
    private static final byte[] COUNTER = HEX.parseHex("f0f1f2f3f4f5f6f7f8f9fafbfcfdfeff");
    private static final byte[] PLAIN = HEX.parseHex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51");

    private static byte[] run(BlockCipher cipher, int mode, byte[] key, byte[] data) throws Exception {
        cipher.doFinal(mode, key, COUNTER);
        byte[] out = new byte[data.length];
        // two calls: the counter carries on across packets
        cipher.processBlock(data, 0, 16, out, 0);
        cipher.processBlock(data, 16, data.length - 16, out, 16);
        return out;
    }

    @Test
    void encryptsAndDecryptsWithAes128AndAes256InCounterMode() throws Exception {
        // NIST SP 800-38A, F.5.1 and F.5.5
        byte[] key128 = HEX.parseHex("2b7e151628aed2a6abf7158809cf4f3c");
        byte[] sealed128 = HEX.parseHex("874d6191b620e3261bef6864990db6ce9806f66b7970fdff8617187bb9fffdff");
        assertArrayEquals(sealed128, run(new KeyBlockCipher(), 0, key128, PLAIN));
        assertArrayEquals(PLAIN, run(new KeyBlockCipher(), 1, key128, sealed128));

        byte[] key256 = HEX.parseHex("603deb1015ca71be2b73aef0857d77811f352c073b6108d72d9810a30914dff4");
        byte[] sealed256 = HEX.parseHex("601ec313775789a5b7a7f504bbf3d228f443e3ca4d62b59aca84e990cacaf5c5");
        assertArrayEquals(sealed256, run(new SeedBlockCipher(), 0, key256, PLAIN));
    }

    @Test
    void cutsLongerKeyMaterialToTheKeyLengthAndRejectsShorter() throws Exception {
        byte[] material = new byte[64];
        Arrays.fill(material, (byte) 7);
        assertArrayEquals(run(new KeyBlockCipher(), 0, Arrays.copyOf(material, 16), PLAIN),
                run(new KeyBlockCipher(), 0, material, PLAIN));
        assertThrows(java.security.InvalidKeyException.class, () -> new SeedBlockCipher().doFinal(0, new byte[16 + 8], COUNTER));
    }
}
