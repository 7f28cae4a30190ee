/*
 * Paints a ChartRenderer's output through an offscreen BufferedImage sized to the component times
 * the x-scale of the target's transform. The image is kept between paints and recreated only when
 * that scaled size or the graphics device changes. Each paint clears it, lets the renderer draw at
 * the UI scale, then draws it with the target's translation but not its scale.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class ImageCanvas {
    static boolean recyclePanels = false;

    /**
     * Offscreen image reused across paints; null until the first drawBuffered call allocates it.
     */
    BufferedImage buffer;


    Component component;
    ChartRenderer renderer;
    /**
     * Device-pixel size the buffer was last reallocated for, compared on each paint to spot
     * resizes or scale changes.
     */
    Dimension size = new Dimension();

    /**
     * Divisor used only when scaled is true; 2 draws the buffer at half size.
     */
    float scale = 2;
    boolean scaled = false;

    boolean antialias = true;

    /**
     * Device ID from the previous paint; a different ID on the next paint forces a new buffer.
     */
    String deviceId = "";

    public ImageCanvas(Component comp, ChartRenderer renderer) {
        this.buffer = null;
        this.component = comp;
        this.renderer = renderer;
    }

    /**
     * The transform's x-scale stands for both axes; the panel size comes from the component.
     */
    public void paint(Graphics g) {
        float scaleX = (float) ((Graphics2D) g).getTransform().getScaleX();
        ChartScale.setScale(scaleX);
        drawBuffered(g, scaleX,
                component.getWidth(),
                component.getHeight());
    }

    public void drawBuffered(Graphics gin, float uiScale, int panelWidth, int panelHeight) {
        Graphics2D g2 = (Graphics2D) gin;
        AffineTransform transform = g2.getTransform();
        GraphicsTools.isHiDpi();
        // Truncated to whole device pixels: a 301x200 panel at uiScale 1.5 gives 451x300.
        int scaledWidth = (int) (panelWidth * uiScale);
        int scaledHeight = (int) (panelHeight * uiScale);
        if (buffer == null) {
            buffer = createBuffer(scaledWidth, scaledHeight);
        } else {
            boolean scaleChanged = false;
            // scale changed
            if (scaledWidth != size.width
                    || scaledHeight != size.height) {
                scaleChanged = true;
            }

            String newDeviceId =
                    g2.getDeviceConfiguration().getDevice().getIDstring();
            boolean changedDisplay =
                    (!deviceId.equals(newDeviceId));
            if (scaleChanged || changedDisplay) {
                buffer = createBuffer(scaledWidth, scaledHeight);
                size.width = scaledWidth;
                size.height = scaledHeight;
            }
        }
        // Stored after the comparison so the next paint compares against this paint's device.
        deviceId = g2.getDeviceConfiguration().getDevice().getIDstring();
        // Scaling the buffer graphics by uiScale lets the renderer and the clearing below work in
        // panel units while covering every device pixel.
        AffineTransform at =
                new AffineTransform(uiScale, 0,
                        0, uiScale, 0, 0);
        Graphics2D bufferGraphics = (Graphics2D) buffer.getGraphics();
        bufferGraphics.setTransform(at);

        Color origColor = bufferGraphics.getColor();
        bufferGraphics.setColor(new Color(decodeInt(21216, 4670391162059273871L), decodeInt(8279, 2351571850038035513L), decodeInt(8279, 2351571850038035513L)));
        // Without antialiasing the buffer is filled with the opaque color set above; with it,
        // every pixel is cleared to transparent.
        if (!antialias) {

            bufferGraphics.fillRect(0, 0, panelWidth, panelHeight);

        } else {
            // clear the buffer to full transparency
            Composite origComposite = bufferGraphics.getComposite();
            // CLEAR zeroes each covered pixel whatever the color; the old composite is put back so
            // the renderer paints normally.
            bufferGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
            bufferGraphics.fill(new Rectangle2D.Double(0, 0, panelWidth, panelHeight));
            bufferGraphics.setComposite(origComposite);
        }

        bufferGraphics.setColor(origColor);

        renderer.paintChart(bufferGraphics);
        bufferGraphics.dispose();
        if (scaled) {

            // Undoes the buffer's scale: with scale 2 the factor is 0.5, and only the target's
            // translation is kept.
            float scaleX = 1.0f / scale;
            g2.setTransform(new AffineTransform(scaleX, 0,
                    0, scaleX,
                    transform.getTranslateX(),
                    transform.getTranslateY()));
            g2.drawImage(buffer, 0, 0, null);
            g2.setTransform(transform);
        } else {
            // Keeps the target's translation but drops its scale, since the buffer already holds
            // device-resolution pixels.
            g2.setTransform(new AffineTransform(1.0, 0,
                    0, 1.0,
                    transform.getTranslateX(),
                    transform.getTranslateY()));
            g2.drawImage(buffer, 0, 0, null);
            g2.setTransform(transform);
        }
    }

    /**
     * The antialias flag picks the image kind, so a change to it reaches the buffer only when the
     * buffer is next recreated.
     */
    BufferedImage createBuffer(int width, int height) {
        return (antialias) ? GraphicsTools.createAATransparentBufferedImage(width, height) :
                GraphicsTools.createTransparentBufferedImage(width, height);
    }

    public boolean isEnabled() {
        return antialias;
    }

    public void setEnabled(boolean b) {
        antialias = b;
    }

    private static final long[] decodeKeys;
    private static final Integer[] decodeCache;

    static {
        // Each eight-byte chunk of packed is read as a big-endian long and XORed with key.
        try {
            long key = 8571628829633698297L;
            long[] values = new long[2];
            int count = 0;
            // the values are packed as eight-byte chunks in one string
            String packed = "";
            int pos = 0;
            do {
                byte[] bytes = packed.substring(pos, pos + 8).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                pos += 8;
            } while (pos < packed.length());
            decodeKeys = values;
            decodeCache = new Integer[2];
            recyclePanels = false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged; the unchecked cast to T lets checked throwables pass without wrapping or
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T, RuntimeException {
        throw (T) t;
    }

    /**
     * id is encoded XOR the low 15 bits of key XOR a fixed constant and must fall in 0..1; the
     * slot's value, decodeKeys[id] XOR key cut to 32 bits, is cached after the first call.
     */
    private static int decodeInt(int encoded, long key) {
        int id = encoded ^ ((int) (key & 0x7fff)) ^ 0x646f;
        if (decodeCache[id] == null) {
            decodeCache[id] = (int) (decodeKeys[id] ^ key);
        }
        return decodeCache[id];
    }
}
