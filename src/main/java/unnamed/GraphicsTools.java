package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

/**
 * Offscreen images for chart buffers.
 */
public class GraphicsTools {

    /**
     * Whether the default screen paints at more than one device pixel per user pixel.
     */
    public static boolean isHiDpi() {
        if (GraphicsEnvironment.isHeadless()) {
            return false;
        }
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
                .getDefaultTransform().getScaleX() > 1;
    }

    /**
     * A transparent image with premultiplied alpha, for antialiased drawing.
     */
    public static BufferedImage createAATransparentBufferedImage(int width, int height) {
        return new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB_PRE);
    }

    public static BufferedImage createTransparentBufferedImage(int width, int height) {
        return new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
    }
}
