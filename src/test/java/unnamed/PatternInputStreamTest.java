package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class PatternInputStreamTest {

    private static PatternInputStream over(String text) {
        return new PatternInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)),
                "**B0".getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    void reportsPatternOnceWhileArmed() throws Exception {
        PatternInputStream in = over("ab***B0cd");
        in.readAllBytes();
        assertTrue(in.captureTail());
        assertFalse(in.captureTail());
    }

    @Test
    void ignoresPatternWhenDisarmed() throws Exception {
        PatternInputStream in = over("**B0");
        in.setArmed(false);
        in.readAllBytes();
        assertFalse(in.captureTail());
    }
}
