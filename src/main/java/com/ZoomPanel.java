package com;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel that shows a view at a zoom factor of at most 1; its zoom-in button (ZoomInAction) steps the factor up
 * and tells the controller to refresh.
 */
public class ZoomPanel extends JPanel {
    final View view;
    private final Refreshable2 controller;

    public ZoomPanel(JComponent content, Refreshable2 controller) {
        super(new BorderLayout());
        this.view = new View(content);
        this.controller = controller;
        add(view, BorderLayout.CENTER);
        JButton zoomIn = new JButton("+");
        zoomIn.addActionListener(new ZoomInAction(this));
        add(zoomIn, BorderLayout.SOUTH);
    }

    public float getZoom() {
        return view.zoom;
    }

    public void setZoom(float zoom) {
        view.zoom = zoom;
        view.repaint();
    }

    static Refreshable2 getController(ZoomPanel panel) {
        return panel.controller;
    }

    /** Paints its content scaled by the zoom factor. */
    static class View extends JComponent {
        float zoom = 1.0f;
        private final JComponent content;

        View(JComponent content) {
            this.content = content;
        }

        @Override
        protected void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.scale(zoom, zoom);
            content.setSize(getWidth(), getHeight());
            content.paint(g2);
            g2.dispose();
        }
    }
}
