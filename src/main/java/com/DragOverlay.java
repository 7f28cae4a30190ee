package com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Glass pane that paints the image of the data being dragged over a window.
 */
public class DragOverlay extends JComponent {
    private BufferedImage image;
    private Point location;

    /**
     * The overlay of the window holding a component, installed as its glass pane on first use.
     *
     * @param component a component of the window
     * @return the window's overlay, or a detached one when the component has no root pane
     */
    public static DragOverlay forComponent(Component component) {
        JRootPane rootPane = SwingUtilities.getRootPane(component);
        if (rootPane == null) {
            return new DragOverlay();
        }
        if (rootPane.getGlassPane() instanceof DragOverlay) {
            return (DragOverlay) rootPane.getGlassPane();
        }
        DragOverlay overlay = new DragOverlay();
        rootPane.setGlassPane(overlay);
        return overlay;
    }

    /** Show the image with its top left corner at a point of this overlay. */
    public void showImage(BufferedImage image, Point location) {
        this.image = image;
        this.location = location;
        setVisible(true);
        repaint();
    }

    public void hideImage() {
        image = null;
        location = null;
        setVisible(false);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (image != null && location != null) {
            g.drawImage(image, location.x, location.y, null);
        }
    }
}
