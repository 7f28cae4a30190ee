package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class SnapshotTest {

    @Test
    void snapshotIgnoresLaterChangesOfItsCollection() {
        List<String> list = new ArrayList<>(List.of("a", "b"));
        Iterator<?> it = new SnapshotIterator(list.iterator());
        list.add("c");

        List<Object> seen = new ArrayList<>();
        it.forEachRemaining(seen::add);
        assertEquals(List.of("a", "b"), seen);
        assertThrows(UnsupportedOperationException.class, it::remove);
    }
}
