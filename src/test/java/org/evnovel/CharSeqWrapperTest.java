package org.evnovel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import org.CodecException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CharSeqWrapperTest {

    @TempDir
    Path root;

    @Test
    void walksTheSourceTreesFilesThatTheFiltersAccept() throws IOException {
        Files.createDirectories(root.resolve("one/sub"));
        Files.createDirectories(root.resolve("one/skip"));
        Files.createDirectories(root.resolve("two"));
        for (String name : new String[] {"one/A.java", "one/sub/B.java", "one/sub/notes.txt", "one/skip/C.java", "two/D.java"}) {
            Files.writeString(root.resolve(name), "");
        }
        File[] roots = {root.resolve("one").toFile(), root.resolve("two").toFile()};
        Iterator files = CharSeqWrapper.walkAll(roots, (dir, name) -> name.endsWith(".java"), (dir, name) -> !name.equals("skip"));

        TreeSet<String> found = new TreeSet<>();
        files.forEachRemaining(f -> found.add(root.relativize(((File) f).toPath()).toString().replace('\\', '/')));
        assertEquals(new TreeSet<>(Arrays.asList("one/A.java", "one/sub/B.java", "two/D.java")), found);
    }

    @Test
    void chainedIteratorRefusesElementsItCannotDescendInto() {
        List<Object> nested = new ArrayList<>();
        nested.add(Arrays.asList("a", "b"));
        nested.add(new Object[] {"c"});
        nested.add(42);
        Iterator it = new ChainedIterator(nested.iterator(), 2);
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertThrows(IterationException.class, it::hasNext);
    }

    @Test
    void concatenatedIteratorRunsThroughIteratorsCollectionsAndArraysInTurn() {
        Iterator it = new ConcatenatedIterator(new Object[] {
                Arrays.asList("a").iterator(), Arrays.asList(), Arrays.asList("b", "c"), new Object[] {"d"}, 42});
        List<Object> seen = new ArrayList<>();
        assertThrows(CodecException.class, () -> it.forEachRemaining(seen::add));
        assertEquals(Arrays.asList("a", "b", "c", "d"), seen);
    }

    @Test
    void ofTypeKeepsOnlyTheInstancesOfTheType() {
        List<Object> kept = new ArrayList<>();
        IteratorUtils.ofType(Arrays.asList("a", 1, null, 2L, "b"), Number.class).forEach(kept::add);
        assertEquals(Arrays.asList(1, 2L), kept);
    }
}
