package com;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/** The system clipboard as the place where descriptors (XML text) are copied to and pasted from. */
final class DescriptorClipboard {
    private DescriptorClipboard() {
    }

    /** The clipboard's text, or null when it holds none. */
    static String getDescriptor() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        try {
            return clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)
                    ? (String) clipboard.getData(DataFlavor.stringFlavor) : null;
        } catch (UnsupportedFlavorException | IOException e) {
            return null;
        }
    }

    static void apply(String descriptor) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(descriptor), null);
    }
}
