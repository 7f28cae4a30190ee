package com.telmevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The vertical hue bar of the colour chooser: red at the top and bottom, the other hues between. Clicking or
 * dragging on it sets the hue of the picker square.
 */
class HueBar extends JPanel {

    private final PickerPanel picker;
    private final SwatchComponent bar;
    private final HuePaint paint;
    // hue from 0 to 1
    private float hue;

    HueBar(PickerPanel picker) {
        super(new BorderLayout());
        this.picker = picker;
        bar = new SwatchComponent(this);
        paint = new HuePaint(2, bar.getPreferredSize().height - 4);
        HueBarMouseListener mouseListener = new HueBarMouseListener(this, null);
        bar.addMouseListener(mouseListener);
        bar.addMouseMotionListener(mouseListener);
        add(bar);
    }

    /** Paints the bar and a mark at the hue. */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        int y = 2 + Math.round((1 - hue) * (bar.getHeight() - 4));
        g.setColor(Color.BLACK);
        g.drawLine(0, y - 1, getWidth() - 1, y - 1);
        g.drawLine(0, y + 1, getWidth() - 1, y + 1);
        g.setColor(Color.WHITE);
        g.drawLine(0, y, getWidth() - 1, y);
    }

    static JComponent barPanelOf(HueBar hueBar) {
        return hueBar.bar;
    }

    /**
     * Sets the hue, given in degrees from the top of the bar; when asked, the picker takes the hue and the colour
     * under its crosshair.
     */
    static void applyHue(HueBar hueBar, int degrees, boolean updatePicker) {
        hueBar.hue = 1f - Math.max(0, Math.min(degrees, 360)) / 360f;
        hueBar.repaint();
        if (updatePicker) {
            PickerPanel picker = hueBar.picker;
            picker.setHue(hueBar.hue);
            Point point = PickerPanel.pointOf(picker);
            picker.setColor(PickerPanel.gradientOf(picker).colorAt(point.x, point.y));
        }
    }

    static HuePaint swatchPaintOf(HueBar hueBar) {
        return hueBar.paint;
    }
}
