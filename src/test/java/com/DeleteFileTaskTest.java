package com;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeleteFileTaskTest {
    @TempDir
    Path dir;

    @Test
    void fileIsDeletedAfterTheDelay() throws Exception {
        File file = Files.writeString(dir.resolve("old.tmp"), "x").toFile();
        new DeleteFileTask(null, file).run();
        assertFalse(file.exists());
    }
}
