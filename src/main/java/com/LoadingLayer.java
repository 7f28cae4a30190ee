package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * The loading layer of a ColorPanel. While active it shows over the panel's component and turns the panel's
 * elements round, one phase step a tick (TimerTickListener); when no longer active it winds its phase back and then
 * hides (HideDialogListener). While ready it takes the mouse events from the component under it.
 * The static accessors are those its listeners use: the phase is read, set, moved on and wound back through them.
 */
class LoadingLayer extends JComponent {
    private static final int TICK_MS = 40;

    final ColorPanel panel;
    private int phase;
    private boolean active;
    private boolean ready;
    private final Timer ticker = new Timer(TICK_MS, new TimerTickListener(this));
    private final Timer hider = new Timer(TICK_MS, new HideDialogListener(this));
    private final MouseAdapter blocker = new MouseAdapter() {
    };

    LoadingLayer(ColorPanel panel) {
        this.panel = panel;
        setOpaque(false);
        setReady(true);
    }

    boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
        if (active) {
            hider.stop();
            setVisible(true);
            ticker.start();
        } else if (isVisible()) {
            hider.start();
        }
    }

    boolean isReady() {
        return ready;
    }

    void setReady(boolean ready) {
        this.ready = ready;
        removeMouseListener(blocker);
        if (ready) {
            addMouseListener(blocker);
        }
    }

    static int getCount(LoadingLayer host) {
        return host.phase;
    }

    static void setPhase(LoadingLayer host, int phase) {
        host.phase = phase;
    }

    static void reset(LoadingLayer host, int phase) {
        host.phase = phase;
    }

    /** Moves the phase on by {@code step}. */
    static int setTarget(LoadingLayer host, int step) {
        return host.phase += step;
    }

    /** Winds the phase back by {@code step}. */
    static int setCount(LoadingLayer host, int step) {
        return host.phase -= step;
    }

    static Timer getTimer(LoadingLayer host) {
        return host.hider;
    }

    /** Stops turning the elements. */
    static void hide(LoadingLayer host) {
        host.ticker.stop();
    }

    /** The elements as spokes round the centre, the one at the phase brightest. */
    @Override
    protected void paintComponent(Graphics g) {
        int count = Math.max(1, panel.getIndex());
        Color color = panel.getColor();
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setStroke(new BasicStroke(panel.getWeight(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2.translate(getWidth() / 2, getHeight() / 2);
        int radius = Math.min(getWidth(), getHeight()) / 4;
        int lead = Math.floorMod(phase / 2, count);
        for (int i = 0; i < count; i++) {
            int alpha = 255 * (count - Math.floorMod(lead - i, count)) / count;
            g2.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha));
            double angle = 2 * Math.PI * i / count;
            g2.drawLine((int) (Math.cos(angle) * radius / 2), (int) (Math.sin(angle) * radius / 2),
                    (int) (Math.cos(angle) * radius), (int) (Math.sin(angle) * radius));
        }
        g2.dispose();
    }
}
