package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.BitSet;
import org.junit.jupiter.api.Test;

class BitSetCodecTest {

    @Test
    void bytesRoundTripThroughABitSetBigEndian() {
        byte[] bytes = {0x01, (byte) 0x80};
        BitSet bits = new BitSetCodec().toBitSet(bytes);
        assertEquals("{7, 8}", bits.toString());
        assertArrayEquals(bytes, new BitSetCodec().toByteArray(bits));

        BitSetCodec codec = new BitSetCodec();
        codec.toBitSet(bytes);
        assertEquals("{1}", codec.toBitSet(new byte[] {0x02}).toString());
    }
}
