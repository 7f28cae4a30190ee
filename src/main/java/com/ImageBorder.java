/*
 * A painter whose border comes from an ImageSource: the image's size and insets feed layout, and
 * the image paints itself onto the component. Each convenience constructor wraps its argument in a
 * new ImageSource, while the ImageSource form stores it as given, null included. When the flags
 * from AbstractPainter.getFlags() are null and an image is set, the image is attached to the
 * component before its size or insets are read or it is painted.
 */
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

public class ImageBorder extends AbstractPainter
{
    public ImageBorder()
    {
        this((ImageSource) null);
    }

    public ImageBorder(URL image)
    {
        this(new ImageSource(image));
    }

    public ImageBorder(String image)
    {
        this(new ImageSource(image));
    }

    public ImageBorder(ImageIcon image)
    {
        this(new ImageSource(image));
    }

    public ImageBorder(Image image)
    {
        this(new ImageSource(image));
    }

    public ImageBorder(BufferedImage image)
    {
        this(new ImageSource(image));
    }

    public ImageBorder(ImageSource image)
    {
        this.image = image;
    }

    public ImageSource getImage()
    {
        return image;
    }

    /**
     * A new image can change size and insets, so layout is redone rather than only repainting.
     */
    public void setImage(ImageSource image)
    {
        this.image = image;
        revalidate();
    }

    @Override
    public Dimension getBorderSize(JComponent comp)
    {
        // With null flags and an image present, the image's own size replaces the painter's
        // default size; in every other case the superclass size is returned.
        int[] flags = AbstractPainter.getFlags();

        if (flags == null)
        {
            if (image != null)
            {
                image.attach(comp);
                return image.getSize();
            }
        }
        return super.getBorderSize(comp);
    }

    @Override
    public Insets getBorderInsets(JComponent comp)
    {
        int[] flags = AbstractPainter.getFlags();
        Insets insets = super.getBorderInsets(comp);

        if (flags == null)
        {
            if (image == null)
            {
                return insets;
            }
        }
        image.attach(comp);
        // Image insets are merged with the superclass insets through WindowUtils.combine rather
        // than replacing them.
        return WindowUtils.combine(insets,
            image.getInsets());
    }

    @Override
    public void paintBorder(Graphics2D g, Rectangle bounds,
        JComponent comp)
    {
        int[] flags = AbstractPainter.getFlags();

        // With null flags and no image, nothing is painted.
        if (flags == null)
        {
            if (image == null)
            {
                return;
            }
            image.attach(comp);
        }
        image.paint(comp, g);
    }

    protected ImageSource image;
}
