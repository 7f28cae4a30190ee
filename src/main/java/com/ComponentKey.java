package com;

import javax.swing.JLayeredPane;
import javax.swing.JRootPane;

/** A window's root pane as the key of its popup layer. */
public class ComponentKey {
    private final JRootPane rootPane;
    private Layer layer;

    ComponentKey(JRootPane rootPane) {
        this.rootPane = rootPane;
    }

    Layer getLayer() {
        return layer;
    }

    /** Puts the layer over the window's content, in the popup layer of its layered pane. */
    void setLayer(Layer layer) {
        JLayeredPane pane = rootPane.getLayeredPane();
        if (this.layer != null) {
            pane.remove(this.layer);
        }
        this.layer = layer;
        pane.add(layer, JLayeredPane.POPUP_LAYER);
        revalidate();
    }

    /** Fits the layer to the window again and lays its popups out. */
    void revalidate() {
        if (layer != null) {
            JLayeredPane pane = rootPane.getLayeredPane();
            layer.setBounds(0, 0, pane.getWidth(), pane.getHeight());
            layer.revalidate();
            layer.repaint();
        }
    }
}
