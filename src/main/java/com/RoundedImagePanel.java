/*
 * Displays an image clipped to a rounded rectangle at a fixed panel size, or a dashed empty frame
 * when there is no image. sourceImage holds the image as supplied, and rebuildImage derives image
 * from it by scaling it to the panel size and masking its corners. Setters for size, radius and
 * source all call rebuildImage so the two stay in step. paintComponent only centers the prepared
 * image and outlines the empty case, and getPreferredSize reserves a one-pixel margin on each
 * side.
 */
package com;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class RoundedImagePanel extends JComponent
{
    /**
     * The arc diameter passed to Java2D is twice this value.
     */
    protected int cornerRadius;
    protected int panelWidth;
    protected int panelHeight;
    /**
     * Kept unchanged so each rebuild rescales from it rather than from an already masked copy.
     */
    protected BufferedImage sourceImage;
    /**
     * The scaled, rounded image that paintComponent draws; it is null when there is no source.
     */
    protected BufferedImage image;
    private static final long[] encodedKeys;
    private static final Integer[] decodedCache;
    
    public RoundedImagePanel() {
        this(decodeInt(26174, 1667449126911982065L), decodeInt(16445, 1822139528243191795L));
    }
    
    public RoundedImagePanel(final int width, final int height) {
        this(width, height, null);
    }
    
    public RoundedImagePanel(final int panelWidth, final int panelHeight, final BufferedImage sourceImage) {
        this.panelWidth = panelWidth;
        this.panelHeight = panelHeight;
        // Integer division makes the radius follow the larger side, and the outer max keeps it at
        // least 3 pixels.
        this.cornerRadius = Math.max(Math.max(panelWidth, panelHeight) / decodeInt(22144, 7118668849997154633L), 3);
        this.sourceImage = sourceImage;
        this.image = sourceImage;
        this.rebuildImage();
        WindowUtils.install(this);
        // Swing consults this handler for drag-and-drop and clipboard transfers on the component.
        this.setTransferHandler(new ImageTransferHandler(this));
    }
    
    public BufferedImage getSourceImage() {
        return this.sourceImage;
    }
    
    public BufferedImage getImage() {
        return this.image;
    }
    
    public int getCornerRadius() {
        return this.cornerRadius;
    }
    
    /**
     * The size and radius setters rebuild the image but do not call repaint, unlike
     * setSourceImage.
     */
    public void setCornerRadius(final int cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.rebuildImage();
    }
    
    public int getPanelWidth() {
        return this.panelWidth;
    }
    
    public void setPanelWidth(final int panelWidth) {
        this.panelWidth = panelWidth;
        this.rebuildImage();
    }
    
    public int getPanelHeight() {
        return this.panelHeight;
    }
    
    public void setPanelHeight(final int panelHeight) {
        this.panelHeight = panelHeight;
        this.rebuildImage();
    }
    
    /**
     * Resetting image to the new source first lets rebuildImage begin from the unmasked image.
     */
    public void setSourceImage(final BufferedImage sourceImage) {
        this.sourceImage = sourceImage;
        this.image = sourceImage;
        this.rebuildImage();
        this.repaint();
    }
    
    protected void rebuildImage() {
        final String token = DimmableImageLabel.getToken();
        BufferedImage image = this.image;
        if (token != null) {
            if (image == null) {
                return;
            }
            // Scaling always starts from sourceImage; the transparent copy made next becomes the
            // drawing target.
            this.image = ImageUtils.scaleToFit(this.sourceImage, this.panelWidth, this.panelHeight);
            image = ImageUtils.copyWithTransparency(this.image, 3);
        }
        // Paint a white rounded mask, then draw the scaled image into it.
        final Graphics2D graphics2D = image.createGraphics();
        RenderingUtil.applyQualityHints(graphics2D);
        graphics2D.setPaint(Color.WHITE);
        // The white fill acts as a mask: with SRC_IN below, drawn pixels survive only where this
        // fill left alpha, so the corners outside the arc stay transparent.
        graphics2D.fillRoundRect(0, 0, this.image.getWidth(), this.image.getHeight(), this.cornerRadius * 2, this.cornerRadius * 2);
        graphics2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_IN));
        graphics2D.drawImage(this.image, 0, 0, null);
        graphics2D.dispose();
        // Frees the intermediate scaled image before the field switches to the masked copy.
        this.image.flush();
        this.image = image;
    }
    
    @Override
    protected void paintComponent(final Graphics graphics) {
        final String token = DimmableImageLabel.getToken();
        super.paintComponent(graphics);
        final Graphics2D graphics2D = (Graphics2D)graphics;
        final Object savedHints = RenderingUtil.applyQualityHints(graphics2D);
        if (this.image != null) {
            // Centers the image with a one-pixel margin offset, so a 200-wide component and a
            // 100-wide image give x = 100 - 50 + 1 = 51.
            graphics2D.drawImage(this.image, this.getWidth() / 2 - this.image.getWidth() / 2 + 1, this.getHeight() / 2 - this.image.getHeight() / 2 + 1, null);
        }
        // Centered like the image; it shrinks by 3 rather than 1 when there is no image, the case
        // where the 2-pixel dashed stroke is drawn.
        final RoundRectangle2D.Double outline = new RoundRectangle2D.Double(this.getWidth() / 2 - this.panelWidth / 2 + 1, this.getHeight() / 2 - this.panelHeight / 2 + 1, this.panelWidth - ((this.image == null) ? 3 : 1), this.panelHeight - ((this.image == null) ? 3 : 1), this.cornerRadius * 2, this.cornerRadius * 2);
        if (token != null) {
            if (this.image == null) {
                // Empty placeholder with a dashed border.
                graphics2D.setPaint(new Color(decodeInt(29504, 7582048157992496264L), decodeInt(4009, 6099193945677582435L), decodeInt(4009, 6099193945677582435L)));
                graphics2D.fill(outline);
                // The dash length is the larger side divided by a constant using integer division,
                // then clamped to the range 5 to 10; gaps are 8 pixels.
                graphics2D.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] { Math.max(5.0f, Math.min(Math.max(this.panelWidth, this.panelHeight) / decodeInt(10533, 1078021828222580462L), 10.0f)), 8.0f }, 4.0f));
                graphics2D.setPaint(Color.LIGHT_GRAY);
                graphics2D.draw(outline);
            }
            // Puts back the hints saved by applyQualityHints so later painting through the shared
            // Graphics is not affected.
            RenderingUtil.restoreHints(graphics2D, savedHints);
        }
        if (BasePanel.current() != null) {
            DimmableImageLabel.setToken("");
        }
    }
    
    @Override
    public Dimension getPreferredSize() {
        // Adds one pixel on each side, matching the +1 offsets used when painting.
        return new Dimension(this.panelWidth + 2, this.panelHeight + 2);
    }
    
    /**
     * Mixes id with the low 15 bits of key and a constant to pick a slot; each value is decoded
     * once and then cached.
     */
    private static int decodeInt(final int id, final long key) {
        final int index = id ^ (int)(key & 0x7FFFL) ^ 0x5FCB;
        if (RoundedImagePanel.decodedCache[index] == null) {
            RoundedImagePanel.decodedCache[index] = (int)(RoundedImagePanel.encodedKeys[index] ^ key);
        }
        return (int)RoundedImagePanel.decodedCache[index];
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
    static {
        // Fills encodedKeys from data in 8-character big-endian chunks, each XORed with key, then
        // sizes decodedCache to match.
        try {
            long key = 4747364431614770488L;
            long[] keys = new long[6];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
        outer:
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = keys;
                int index = count;
                count++;
                long word = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                int state = -1;
                while (true) {
                    int previousState = state;
                    long decoded = word ^ key;
                    switch (state) {
                        case 0:
                            target[index] = decoded;
                            if (offset >= length) {
                                encodedKeys = keys;
                                decodedCache = new Integer[6];
                                break outer;
                            }
                            break;
                        default:
                            target[index] = decoded;
                            if (offset >= length) {
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
                    target = keys;
                    index = count;
                    count++;
                    word = (nextBytes[0] & 0xFFL) << 56 | (nextBytes[1] & 0xFFL) << 48 | (nextBytes[2] & 0xFFL) << 40
                            | (nextBytes[3] & 0xFFL) << 32 | (nextBytes[4] & 0xFFL) << 24 | (nextBytes[5] & 0xFFL) << 16
                            | (nextBytes[6] & 0xFFL) << 8 | nextBytes[7] & 0xFFL;
                    state = 0;
                }
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
}
