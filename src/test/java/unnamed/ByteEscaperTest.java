package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ByteEscaperTest {

    @Test
    void controlBytesAreZdleEscaped() {
        ByteEscaper escaper = new ByteEscaper(new byte[] { 'A', 0x18, 0x11, (byte) 0x93, 'B' });
        byte[] out = Arrays.copyOf(escaper.getOutput(), escaper.getOutputLength());
        assertArrayEquals(new byte[] { 'A', 0x18, 0x58, 0x18, 0x51, 0x18, (byte) 0xd3, 'B' }, out);
    }

    @Test
    void carriageReturnIsEscapedOnlyAfterAt() {
        ByteEscaper escaper = new ByteEscaper(new byte[] { 0x0d, '@', 0x0d });
        assertEquals(4, escaper.getOutputLength());
        assertArrayEquals(new byte[] { 0x0d, '@', 0x18, 0x4d }, Arrays.copyOf(escaper.getOutput(), 4));
    }
}
