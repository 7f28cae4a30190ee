package com;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Paints a background onto a component by tiling a bitmap image.
 */
public class TiledImageBackground extends AbstractPainter {
   protected TexturePaint texturePaint = null;
   protected ImageSource imageSource = null;


   public TiledImageBackground(final ImageIcon icon) {
      this(icon.getImage());
   }

   public TiledImageBackground(final Image image) {
      this(ImageUtils.toBufferedImage(image));
   }

   public TiledImageBackground(final BufferedImage buffer) {
      updatePaint(buffer);
   }

   public TiledImageBackground(final ImageSource source) {
      setImageSource(source);
   }

   public ImageSource getImageSource() {
      return imageSource;
   }

   public void setImageSource(final ImageSource source) {
      final int[] flags = AbstractPainter.stateFlags();
      imageSource = source;
      final BufferedImage image;
      if (flags == null) {
         image = source != null ? source.getBufferedImage() : null;
      } else {
         image = source.getBufferedImage();
      }
      updatePaint(image);
   }

   public BufferedImage getImage() {
      final int[] flags = AbstractPainter.stateFlags();
      if (flags == null && texturePaint == null) {
         return null;
      }
      return texturePaint.getImage();
   }

   public void setImage(final BufferedImage image) {
      updatePaint(image);
   }

   protected void updatePaint(final BufferedImage image) {
      texturePaint = image != null ? new TexturePaint(image, new Rectangle(0, 0, image.getWidth(), image.getHeight())) : null;
      revalidate();
   }

   /**
    * Paint a background for a component by filling its visible part of the bounds
    * with the tiled image.
    *
    * @param g         The graphics device to receive this method.
    * @param bounds    The rectangular region to be filled.
    * @param component The component to paint the background of.
    */
   @Override
   public void paintBackground(final Graphics2D g, final Rectangle bounds,
                               final JComponent component) {
      final int[] flags = AbstractPainter.stateFlags();
      if (texturePaint != null) {
         final Rectangle visibleRect = component.getVisibleRect().intersection(bounds);
         if (visibleRect.width <= 0 || (flags == null && visibleRect.height <= 0)) return;

         final Object savedState = RenderingUtil.saveState(g);
         g.setPaint(texturePaint);
         g.fillRect(visibleRect.x, visibleRect.y, visibleRect.width, visibleRect.height);
         RenderingUtil.restoreState(g, savedState);
      }
   }

}
