package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KeyedEntriesTest {

    @Test
    void mapsWithTheSameIdAreOneKey() {
        Set<LongKeyMap> set = new HashSet<>();
        set.add(new LongKeyMap(7));
        set.add(new LongKeyMap(7));
        set.add(new LongKeyMap(8));
        assertEquals(2, set.size());
    }

    @Test
    void aMapEqualsNothingOfAnotherType() {
        assertFalse(new LongKeyMap(7).equals(null));
        assertFalse(new LongKeyMap(7).equals("7"));
    }
}
