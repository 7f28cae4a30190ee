package com;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Base of the painters: paints a background and then a border, and tells the attached listeners when the
 * component must be repainted or laid out again.
 */
public abstract class AbstractPainter implements ComponentDelegate {

    protected final List<PainterChangeListener> listeners = new ArrayList<>(1);

    public static int[] getFlags() {
        return null;
    }

    public static int[] stateFlags() {
        return null;
    }

    protected int[] flags() {
        return null;
    }

    @Override
    public void install(JComponent c) {
    }

    @Override
    public void uninstall(JComponent c) {
    }

    @Override
    public Boolean isOpaque(JComponent c) {
        return null;
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        return getBorderSize(c);
    }

    /**
     * @return the size the border needs
     */
    public Dimension getBorderSize(JComponent c) {
        Insets insets = getBorderInsets(c);
        return new Dimension(insets.left + insets.right, insets.top + insets.bottom);
    }

    @Override
    public Insets getInsets(JComponent c) {
        return getBorderInsets(c);
    }

    public Insets getBorderInsets(JComponent c) {
        return new Insets(0, 0, 0, 0);
    }

    @Override
    public void paint(Graphics2D g, Rectangle bounds, JComponent c) {
        paintBackground(g, bounds, c);
        paintBorder(g, bounds, c);
    }

    public void paintBackground(Graphics2D g, Rectangle bounds, JComponent c) {
    }

    public void paintBorder(Graphics2D g, Rectangle bounds, JComponent c) {
    }

    @Override
    public void attach(PainterChangeListener layout) {
        listeners.add(layout);
    }

    @Override
    public void detach(PainterChangeListener layout) {
        listeners.remove(layout);
    }

    public void repaint() {
        for (PainterChangeListener listener : new ArrayList<>(listeners)) {
            listener.repaint();
        }
    }

    public void revalidate() {
        for (PainterChangeListener listener : new ArrayList<>(listeners)) {
            listener.revalidate();
        }
    }

    /**
     * Lays out and repaints again after a change of size and look.
     */
    public void refresh() {
        revalidate();
        repaint();
    }
}
