package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.filter.DirectoryFilter;
import com.filter.HiddenFilter;
import com.filter.SizeFilter;

class FileFilterTest {
    @TempDir
    Path dir;

    private File file(String name, String content) throws IOException {
        return Files.writeString(dir.resolve(name), content).toFile();
    }

    @Test
    void folderListingDropsHiddenFiles() throws IOException {
        file("shown.txt", "x");
        file(".hidden", "x");
        File[] listed = dir.toFile().listFiles(new DelegatingFileFilter(new HiddenFilter()));
        assertEquals(1, listed.length);
        assertEquals("shown.txt", listed[0].getName());
    }

    @Test
    void nodesAreFilteredByTheirFiles() throws IOException {
        File sub = Files.createDirectory(dir.resolve("sub")).toFile();
        File empty = file("empty.txt", "");
        File full = file("full.txt", "data");
        List<FileNode> nodes = Arrays.asList(new FileNode(sub), new FileNode(empty), new FileNode(full));

        DelegatingMatcher folders = new DelegatingMatcher(new DirectoryFilter());
        assertEquals(Arrays.asList(true, false, false), nodes.stream().map(folders::accept2).collect(Collectors.toList()));

        DelegatingMatcher withData = new DelegatingMatcher(new SizeFilter());
        assertTrue(withData.accept2(new FileNode(full)));
        assertFalse(withData.accept2(new FileNode(empty)));
    }

    @Test
    void chooserFilterPassesToItsDelegateOrTakesAll() throws IOException {
        File sub = Files.createDirectory(dir.resolve("sub")).toFile();
        File plain = file("a.txt", "x");
        FileFilterAdapter folders = new FileFilterAdapter(null, "Folders", new javax.swing.filechooser.FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isDirectory();
            }

            @Override
            public String getDescription() {
                return "";
            }
        });
        assertTrue(folders.matches(sub));
        assertFalse(folders.matches(plain));
        assertEquals("Folders", folders.getDescription());
        assertTrue(new FileFilterAdapter(null, "All", null).accept(plain));
    }
}
