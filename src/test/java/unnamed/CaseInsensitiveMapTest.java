package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CaseInsensitiveMapTest {

    @Test
    void namesMatchWhateverTheirCase() {
        PairMatcher map = new CaseInsensitiveMap(new String[][] { { "Content-Type", "text/plain" }, { null, "skipped" } });

        assertTrue(map.matches("content-type", "text/plain"));
        assertTrue(map.matches("CONTENT-TYPE", "text/plain"));
        assertFalse(map.matches("content-type", "TEXT/PLAIN"));
        assertFalse(map.matches("accept", "text/plain"));
        assertFalse(map.matches(null, "skipped"));
    }

    @Test
    void missingEntriesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new CaseInsensitiveMap(null));
    }
}
