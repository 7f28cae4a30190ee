/*
 * Mouse listener that starts a drag export from the source component when the mouse is dragged,
 * asking the SelectionDragHandler for the allowed source actions and handing the event to its
 * exportAsDrag.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Обработчик для drag
 */
class DragHandler extends MouseAdapter {
    final JComponent source;
    final SelectionDragHandler exporter;

    /**
     * Конструктор
     *
     * @param dragAndDropExporter обработчик переноса
     * @param sourceComponent     компонент-источник
     */
    DragHandler(SelectionDragHandler dragAndDropExporter, JComponent sourceComponent) {
        this.exporter = dragAndDropExporter;
        this.source = sourceComponent;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        // With the flag at zero only isDraggable decides; otherwise the left button must also be
        // held and the source component must be enabled.
        int flag = RuntimeFlags.readFlag();
        boolean allowed = exporter.isDraggable();
        if (flag != 0) {
            if (!allowed) return;
            allowed = SwingUtilities.isLeftMouseButton(e);
            if (!allowed) return;
            allowed = source.isEnabled();
        }
        if (!allowed) return;
        exporter.exportAsDrag(source, e, exporter.getSourceActions(source));
    }
}
