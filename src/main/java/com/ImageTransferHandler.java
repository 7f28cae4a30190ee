package com;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.TransferHandler;

/** Takes an image, or an image file, dropped or pasted on a {@link RoundedImagePanel}. */
class ImageTransferHandler extends TransferHandler {
    final RoundedImagePanel panel;

    ImageTransferHandler(RoundedImagePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean canImport(TransferSupport support) {
        return support.isDataFlavorSupported(DataFlavor.imageFlavor)
                || support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
    }

    @Override
    public boolean importData(TransferSupport support) {
        if (!canImport(support)) {
            return false;
        }
        try {
            Transferable data = support.getTransferable();
            BufferedImage image;
            if (data.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                image = toBufferedImage((Image) data.getTransferData(DataFlavor.imageFlavor));
            } else {
                List files = (List) data.getTransferData(DataFlavor.javaFileListFlavor);
                image = files.isEmpty() ? null : ImageIO.read((File) files.get(0));
            }
            if (image == null) {
                return false;
            }
            panel.setSourceImage(image);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(this, e);
            return false;
        }
    }

    private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        BufferedImage copy = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return copy;
    }
}
