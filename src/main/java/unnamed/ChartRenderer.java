package unnamed;

import java.awt.Graphics;

/**
 * Paints a chart into the graphics it is given (an offscreen buffer of an {@link ImageCanvas}).
 */
public interface ChartRenderer {
    void paintChart(Graphics g);
}
