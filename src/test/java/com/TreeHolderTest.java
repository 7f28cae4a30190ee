package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TreeHolderTest {
    @TempDir
    Path dir;

    @Test
    void choosingAFolderOpensTheTreeAndTreeSelectionChoosesAgain() throws Exception {
        File deep = Files.createDirectories(dir.resolve("a").resolve("b")).toFile();
        File other = Files.createDirectories(dir.resolve("c")).toFile();
        TreeHolder[] holder = new TreeHolder[1];
        List<Object> told = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            holder[0] = new TreeHolder(dir.toFile());
            holder[0].addPropertyChangeListener("folder", e -> told.add(e.getNewValue()));
            holder[0].refresh(deep, false, true);
        });
        for (int i = 0; i < 250 && holder[0].fileTree.current() == null; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> { });
        }
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(deep, holder[0].fileTree.current());
            assertEquals(0, told.size(), "selecting the chosen folder in the tree tells nothing");
            holder[0].fileTree.selectPath(holder[0].fileTree.pathFor(other));
            assertEquals(other, holder[0].getFolder());
            assertEquals(List.of(other), told);
        });
    }
}
