package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import javax.swing.TransferHandler;
import javax.swing.TransferHandler.TransferSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTilesTest {
    @TempDir
    Path dir;

    private static TransferSupport drop(java.awt.Component target, File... files) {
        return new TransferSupport(target, new FileTransferable(Arrays.asList(files)));
    }

    @Test
    void droppedFilesBecomeTilesAndDropsOnATileGoToItsPanel() throws Exception {
        File a = Files.createFile(dir.resolve("a.txt")).toFile();
        File b = Files.createFile(dir.resolve("b.txt")).toFile();
        FileTilesPanel host = new FileTilesPanel();

        assertTrue(host.getTransferHandler().importData(drop(host, a, dir.toFile())));
        assertEquals(1, host.getComponentCount());
        FileTile tile = (FileTile) host.getComponent(0);
        assertEquals(a, tile.getFile());

        assertTrue(tile.getTransferHandler().importData(drop(tile, b)));
        assertEquals(b, ((FileTile) host.getComponent(1)).getFile());

        host.setDropEnabled(false);
        assertFalse(host.getTransferHandler().importData(drop(host, b)));
        assertEquals(2, host.getComponentCount());
    }

    @Test
    void aTileMovedOutLeavesItsPanel() throws Exception {
        File a = Files.createFile(dir.resolve("a.txt")).toFile();
        FileTilesPanel host = new FileTilesPanel();
        host.addFiles(Arrays.asList(a));
        FileTile tile = (FileTile) host.getComponent(0);
        FileDropTarget handler = (FileDropTarget) tile.getTransferHandler();

        assertEquals(TransferHandler.COPY, handler.getSourceActions(tile));
        assertSame(a, handler.getFile());
        assertSame(host, tile.getParent());
        host.setExportEnabled(false);
        assertEquals(TransferHandler.NONE, handler.getSourceActions(tile));

        host.setExportEnabled(true);
        host.setTransferMode(TransferHandler.MOVE);
        assertEquals(TransferHandler.MOVE, handler.getSourceActions(tile));
        assertSame(a, handler.getFile());
        assertEquals(0, host.getComponentCount());
    }

    @Test
    void droppedImageFilesReachTheHandlerAsIcons() throws Exception {
        File png = dir.resolve("dot.png").toFile();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        List<List> handled = new ArrayList<>();
        IconDropHandler handler = new IconDropHandler() {
            @Override
            protected boolean handleIcons(List list) {
                handled.add(list);
                return true;
            }
        };
        assertTrue(handler.importFiles(new FileTransferable(Arrays.asList(png))));
        assertEquals(3, ((ImageIcon) handled.get(0).get(0)).getIconWidth());
    }
}
