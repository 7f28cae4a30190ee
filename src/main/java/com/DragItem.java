package com;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.image.BufferedImage;

/** Paints the image that follows the mouse while data of one flavor is dragged. */
public interface DragItem {
    DataFlavor getFlavor();

    BufferedImage createImage(Object data, DragSourceDragEvent e);

    Point getImageOffset(Object data, DragSourceDragEvent e);

    void dragFinished(Object data, DragSourceDropEvent e);
}
