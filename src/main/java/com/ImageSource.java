package com;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * An image painted stretched over the bounds of the component it is attached to (see ImageBorder, StatePainter).
 */
public class ImageSource implements ComponentStatePainter {
    private final BufferedImage image;
    private JComponent component;

    public ImageSource(URL url) {
        this(new ImageIcon(url));
    }

    public ImageSource(String path) {
        this(new ImageIcon(path));
    }

    public ImageSource(ImageIcon icon) {
        this(icon.getImage());
    }

    public ImageSource(Image image) {
        this(toBufferedImage(image));
    }

    public ImageSource(BufferedImage image) {
        this.image = image;
    }

    private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        BufferedImage copy = new BufferedImage(Math.max(1, image.getWidth(null)), Math.max(1, image.getHeight(null)),
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return copy;
    }

    public BufferedImage getBufferedImage() {
        return image;
    }

    public void attach(JComponent c) {
        component = c;
    }

    @Override
    public void setComponent(JComponent c) {
        attach(c);
    }

    public Dimension getSize() {
        return new Dimension(image.getWidth(), image.getHeight());
    }

    @Override
    public Dimension getPreferredSize() {
        return getSize();
    }

    @Override
    public Insets getInsets() {
        return new Insets(0, 0, 0, 0);
    }

    /** Paints the image over the whole component. */
    public void paint(JComponent c, Graphics2D g) {
        paint(g, new Rectangle(0, 0, c.getWidth(), c.getHeight()));
    }

    @Override
    public void paint(Graphics2D g, Rectangle bounds) {
        g.drawImage(image, bounds.x, bounds.y, bounds.width, bounds.height, component);
    }
}
