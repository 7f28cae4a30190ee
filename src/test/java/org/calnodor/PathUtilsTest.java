package org.calnodor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import org.junit.jupiter.api.Test;

class PathUtilsTest {

    @Test
    void splitsASearchPathAtTheSeparatorAndDropsEmptyParts() {
        String sep = File.pathSeparator;
        File[] files = PathUtils.splitPath("src" + sep + sep + "lib/a.jar" + sep + "out" + sep);

        assertArrayEquals(new File[] {new File("src"), new File("lib/a.jar"), new File("out")}, files);
        assertArrayEquals(new File[0], PathUtils.splitPath(""));
    }
}
