package com;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/** The drag image of a tab of a split layout panel: its tab header, centred on the mouse. */
class TabDragImage implements DragItem {
    static final DataFlavor TAB_FLAVOR = new DataFlavor(ItemModel.class, null);

    final SplitLayoutPanel host;
    protected BufferedImage image;

    TabDragImage(SplitLayoutPanel host) {
        this.host = host;
    }

    @Override
    public DataFlavor getFlavor() {
        return TAB_FLAVOR;
    }

    @Override
    public BufferedImage createImage(Object data, DragSourceDragEvent e) {
        ItemModel tab = (ItemModel) data;
        JComponent header = host.getLayoutManager().createComponent(host.leafOfTab(tab), tab);
        Dimension size = header.getPreferredSize();
        header.setSize(Math.max(1, size.width), Math.max(1, size.height));
        header.doLayout();
        image = new BufferedImage(header.getWidth(), header.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        header.printAll(g);
        g.dispose();
        return image;
    }

    @Override
    public Point getImageOffset(Object data, DragSourceDragEvent e) {
        return image == null ? new Point() : new Point(-image.getWidth() / 2, -image.getHeight() / 2);
    }

    @Override
    public void dragFinished(Object data, DragSourceDropEvent e) {
        image = null;
    }
}
