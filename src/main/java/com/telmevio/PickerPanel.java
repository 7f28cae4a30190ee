package com.telmevio;

import com.ColorListener;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The square of the colour chooser: saturation grows from left to right and brightness falls from top to bottom
 * for the hue that the hue bar sets. Holds the chooser's current colour and tells its change listeners of every
 * change, and its colour listeners of the start and end of a drag.
 */
class PickerPanel extends JPanel {

    // side of the gradient square in pixels; the viewport adds a 2 pixel frame
    private static final int SIZE = 256;

    static final ImageIcon crosshairIcon = new ImageIcon(crosshair());

    private final CrosshairComponent viewport;
    private final List<ChangeListener> changeListeners = new ArrayList<>();
    private final List<ColorListener> colorListeners = new ArrayList<>();
    private final Cursor cursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    private ColorGradient gradient;
    private BufferedImage image;
    private Point point = new Point(2, 2);
    private Color color;
    private int alpha = 255;

    PickerPanel(Color color) {
        super(new BorderLayout());
        viewport = new CrosshairComponent(this);
        viewport.setPreferredSize(new Dimension(SIZE + 4, SIZE + 4));
        PickerDragListener dragListener = new PickerDragListener(this, null);
        viewport.addMouseListener(dragListener);
        viewport.addMouseMotionListener(dragListener);
        add(viewport);
        showColor(color);
    }

    private static Image crosshair() {
        BufferedImage icon = new BufferedImage(11, 11, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = icon.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setStroke(new BasicStroke(1.5f));
        g.setPaint(Color.BLACK);
        g.drawOval(1, 1, 8, 8);
        g.setPaint(Color.WHITE);
        g.drawOval(2, 2, 6, 6);
        g.dispose();
        return icon;
    }

    /** Builds the gradient and its image for a hue from 0 to 1. */
    void setHue(float hue) {
        gradient = new ColorGradient(2, 2, SIZE - 1, SIZE - 1, Color.getHSBColor(hue, 1f, 1f));
        image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.translate(-2, -2);
        g.setPaint(gradient);
        g.fillRect(2, 2, SIZE, SIZE);
        g.dispose();
        viewport.repaint();
    }

    /** Moves the gradient and the crosshair to a colour and makes it the current colour. */
    void showColor(Color color) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        // without saturation or brightness a colour has no hue: keep the one shown
        if (gradient == null || hsb[1] > 0 && hsb[2] > 0) {
            setHue(hsb[0]);
        }
        point = new Point(2 + Math.round(hsb[1] * (SIZE - 1)), 2 + Math.round((1 - hsb[2]) * (SIZE - 1)));
        setColor(color);
    }

    void setColor(Color color) {
        this.color = color;
        viewport.repaint();
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.stateChanged(event);
        }
    }

    Color currentColor() {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    void attach(ChangeListener listener) {
        changeListeners.add(listener);
    }

    void detach(ChangeListener listener) {
        changeListeners.remove(listener);
    }

    /** Sets the alpha of the current colour, 0 to 255. */
    void detach(int alpha) {
        this.alpha = alpha;
        setColor(color);
    }

    void addColorListener(ColorListener listener) {
        colorListeners.add(listener);
    }

    static Image imageOf(PickerPanel panel) {
        return panel.image;
    }

    static Point pointOf(PickerPanel panel) {
        return panel.point;
    }

    static void setPoint(PickerPanel panel, Point point) {
        panel.point = point;
    }

    /** A drag starts with the colour listeners' preview of the colour before it and ends with their change. */
    static void setDragging(PickerPanel panel, boolean dragging) {
        for (ColorListener listener : new ArrayList<>(panel.colorListeners)) {
            if (dragging) {
                listener.onPreview(panel.currentColor());
            } else {
                listener.onChange(panel.currentColor());
            }
        }
    }

    static JComponent viewportOf(PickerPanel panel) {
        return panel.viewport;
    }

    static ColorGradient gradientOf(PickerPanel panel) {
        return panel.gradient;
    }

    static Cursor cursorOf(PickerPanel panel) {
        return panel.cursor;
    }
}
