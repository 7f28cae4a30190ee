package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenameFileTest {
    @TempDir
    Path dir;

    @Test
    void editedNameRenamesTheFile() throws Exception {
        File file = Files.createFile(dir.resolve("report.txt")).toFile();
        FileNode node = new FileNode(file);
        FileEditorPanel panel = new FileEditorPanel();
        RenameFileAction editor = new RenameFileAction(panel);
        editor.setValue(node);
        TextComponent field = FileEditorPanel.getNameField(panel);
        assertEquals("report.txt", field.getText());

        editor.refreshWith(panel);
        assertEquals("report", field.getSelectedText());

        field.setText("summary.txt");
        assertTrue(editor.stopCellEditing());
        File renamed = new File(dir.toFile(), "summary.txt");
        assertEquals(renamed, node.getFile());
        assertTrue(renamed.exists());
        assertFalse(file.exists());
    }

    @Test
    void unchangedNameCancelsTheEdit() throws Exception {
        File file = Files.createFile(dir.resolve("a.txt")).toFile();
        RenameFileAction editor = new RenameFileAction(new FileEditorPanel());
        boolean[] canceled = {false};
        editor.addCellEditorListener(new javax.swing.event.CellEditorListener() {
            public void editingStopped(javax.swing.event.ChangeEvent e) {
            }

            public void editingCanceled(javax.swing.event.ChangeEvent e) {
                canceled[0] = true;
            }
        });
        editor.setValue(new FileNode(file));
        assertTrue(editor.stopCellEditing());
        assertTrue(canceled[0]);
        assertTrue(file.exists());
    }
}
