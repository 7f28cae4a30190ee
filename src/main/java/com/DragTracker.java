/*
 * Shows an image of the dragged data on an overlay while a drag runs. The shared drag state lives
 * in static fields of DragRegistry: the source component, the transfer data, the matching
 * DragItem, its image and the overlay showing it. dragEnter, and any later change of component,
 * fills that state. dragMouseMoved moves the image and can switch overlays, and dragDropEnd
 * notifies the item and clears the state.
 */
package com;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;

class DragTracker extends DragSourceAdapter
{

    DragTracker()
    {
    }

    @Override
    public void dragEnter(DragSourceDragEvent e)
    {
        handleDragEnter(e);
    }

    /**
     * dragComponent is set before the flavor loop so dragMouseMoved can detect a change of
     * component. The first registered flavor whose data, image and overlay are all produced wins.
     * A failure on one flavor is reported and the next flavor is tried.
     */
    protected void handleDragEnter(DragSourceDragEvent e)
    {
        int k = DragRegistry.getMode();
        DragSourceContext dragSourceContext = e.getDragSourceContext();
        com.DragRegistry.dragComponent = dragSourceContext.getComponent();
        Transferable transferable = dragSourceContext.getTransferable();
        DataFlavor adataflavor[] = transferable.getTransferDataFlavors();
        for(int i = 0; i < adataflavor.length && k != 0; i++)
        {
            DataFlavor dataFlavor = adataflavor[i];
            if(DragRegistry.registry.containsKey(dataFlavor))
            {
                try
                {
                    com.DragRegistry.transferData = transferable.getTransferData(dataFlavor);
                    com.DragRegistry.dragItem = (DragItem)DragRegistry.registry.get(dataFlavor);
                    com.DragRegistry.dragImage = DragRegistry.dragItem.createImage(com.DragRegistry.transferData, e);
                    com.DragRegistry.overlay = DragOverlay.forComponent(dragSourceContext.getComponent());
                    com.DragRegistry.overlay.showImage(com.DragRegistry.dragImage, dragOffset(com.DragRegistry.overlay, e));
                    break;
                }
                catch(Throwable t)
                {
                    ErrorReporter.report(com.DragRegistry.class, t);
                }
            }
        }

        // The mode is raised only while a BasePanel instance exists.
        if(BasePanel.getInstance() != null)
            DragRegistry.setMode(k + 1);
    }

    @Override
    public void dragMouseMoved(DragSourceDragEvent e)
    {
        int k = DragRegistry.getState();
        DragSourceContext dragSourceContext = e.getDragSourceContext();
        // A different source component means the stored state belongs to an earlier component, so
        // it is rebuilt before the image moves.
        if(dragSourceContext.getComponent() != com.DragRegistry.dragComponent)
            handleDragEnter(e);
        if(com.DragRegistry.dragImage != null)
        {
            DragOverlay newPanel = DragOverlay.forComponent(e.getDragSourceContext().getComponent());
            DragOverlay target = newPanel;
            // When the state value is zero and the pointer is over another overlay, the old
            // overlay hides the image and the new one becomes the shared overlay. The offset is
            // always measured from the shared overlay.
            if(k == 0)
            {
                if(newPanel != com.DragRegistry.overlay)
                {
                    com.DragRegistry.overlay.hideImage();
                    com.DragRegistry.overlay = newPanel;
                }
                target = com.DragRegistry.overlay;
            }
            target.showImage(com.DragRegistry.dragImage, dragOffset(com.DragRegistry.overlay, e));
        }
    }

    /**
     * Adds the item's offset to the overlay's location: base (100,40) with offset (5,-3) gives
     * (105,37).
     */
    public Point dragOffset(DragOverlay panel, DragSourceDragEvent e)
    {
        Point base = WindowUtils.locationOf(panel);
        Point off = DragRegistry.dragItem.getImageOffset(com.DragRegistry.transferData, e);
        return new Point(base.x + off.x, base.y + off.y);
    }

    /**
     * dragItem is cleared last, except when the mode is nonzero and no image was created; then the
     * method returns before reaching that line.
     */
    @Override
    public void dragDropEnd(DragSourceDropEvent e)
    {
        int k = DragRegistry.getMode();
        com.DragRegistry.dragComponent = null;
        if(k != 0)
        {
            if(com.DragRegistry.dragImage == null)
                return;
            com.DragRegistry.dragItem.dragFinished(com.DragRegistry.transferData, e);
            com.DragRegistry.overlay.hideImage();
            com.DragRegistry.overlay = null;
            com.DragRegistry.transferData = null;
            com.DragRegistry.dragImage = null;
        }
        com.DragRegistry.dragItem = null;
    }
}
