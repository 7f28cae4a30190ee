package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class FileTargetTest {
    private static void click(FileList list, int count) {
        MouseEvent e = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, count, false, MouseEvent.BUTTON1);
        for (java.awt.event.MouseListener l : list.getMouseListeners()) {
            l.mouseClicked(e);
        }
    }

    @Test
    void doubleClickOpensTheSelectedFile() {
        FileTarget target = new FileTarget();
        List opened = new ArrayList();
        target.addActionListener(e -> opened.add(e.getActionCommand()));
        File a = new File("/tmp/a.png"), b = new File("/tmp/b.png");
        target.openFile(a);
        target.openFile(b);
        opened.clear();
        FileList list = FileTarget.getTree(target);
        list.setSelectedIndex(0);

        click(list, 1);
        assertTrue(opened.isEmpty());
        click(list, 2);
        assertEquals(Arrays.asList(a.getPath()), opened);
        assertEquals(a, FileTarget.getLastLocation(target));

        target.setDoubleClickOpen(false);
        click(list, 2);
        assertEquals(1, opened.size());
    }

    @Test
    void dragExportsTheSelectedPath() throws Exception {
        FileTarget target = new FileTarget();
        FileList list = FileTarget.getTree(target);
        FileSelectionTransferHandler handler = (FileSelectionTransferHandler) list.getTransferHandler();
        assertNull(handler.createTransferable(list));
        File file = new File("/tmp/shot.png");
        target.openFile(file);
        Transferable data = handler.createTransferable(list);
        assertEquals(file.getAbsolutePath(), data.getTransferData(DataFlavor.stringFlavor));
    }
}
