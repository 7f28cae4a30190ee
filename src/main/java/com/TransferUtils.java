package com;

import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/** Helpers for dragging files: the URI list flavour, file and image extraction, passing drops up. */
public final class TransferUtils {
    private static DataFlavor uriListFlavor;

    private TransferUtils() {
    }

    /** The "text/uri-list" flavour in which some desktops hand over files. */
    public static DataFlavor getTransferFlavor() {
        if (uriListFlavor == null) {
            try {
                uriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return uriListFlavor;
    }

    /** The files as a URI list, one a line. */
    public static String toTransferData(List files) throws java.awt.datatransfer.UnsupportedFlavorException {
        StringBuilder text = new StringBuilder();
        for (Object file : files) {
            text.append(((File) file).toURI()).append("\r\n");
        }
        return text.toString();
    }

    /** The files carried, from a file list or a URI list; null when there are none. */
    public static List getFiles(Transferable transferable) {
        try {
            if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                return (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
            }
            if (transferable.isDataFlavorSupported(getTransferFlavor())) {
                List files = new ArrayList();
                for (String line : ((String) transferable.getTransferData(getTransferFlavor())).split("\r?\n")) {
                    if (!line.isBlank() && !line.startsWith("#")) {
                        files.add(new File(new URI(line.trim())));
                    }
                }
                return files;
            }
        } catch (Exception e) {
            // unreadable data carries no files
        }
        return null;
    }

    /** The image carried, or null. */
    public static Image getImage(Transferable transferable) {
        try {
            if (transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                return (Image) transferable.getTransferData(DataFlavor.imageFlavor);
            }
        } catch (Exception e) {
            // unreadable data carries no image
        }
        return null;
    }

    /** Whether an ancestor of the drop's component takes the data. */
    public static boolean canImport(TransferHandler.TransferSupport support) {
        return handlerAbove(support.getComponent(), support) != null;
    }

    public static boolean importData(TransferHandler.TransferSupport support) {
        return importData(support.getComponent(), support);
    }

    /** Passes the drop to the nearest ancestor of the component whose handler takes it. */
    public static boolean importData(Component component, TransferHandler.TransferSupport support) {
        TransferHandler handler = handlerAbove(component, support);
        return handler != null && handler.importData(support);
    }

    private static TransferHandler handlerAbove(Component component, TransferHandler.TransferSupport support) {
        for (Component c = component == null ? null : component.getParent(); c != null; c = c.getParent()) {
            if (c instanceof JComponent) {
                TransferHandler handler = ((JComponent) c).getTransferHandler();
                if (handler != null && handler.canImport(support)) {
                    return handler;
                }
            }
        }
        return null;
    }
}
