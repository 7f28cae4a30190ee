package com;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.Timer;

/**
 * Zoom control: a slider that the mouse wheel moves, and a zoom level that grows step by step while the pointer
 * is over the control and shrinks back once it leaves (ZoomHoverListener, WheelScrollHandler, ZoomActionListener).
 */
public class ZoomControl extends JComponent {
    final JSlider slider;
    final Timer ticker = new Timer(40, new ZoomActionListener(this));
    final HoverHandler hoverHandler = new HoverHandler();
    boolean hoverEnabled = true;
    boolean hovered;
    int hoverState;
    /** Whether the level grows (pointer over the control) or shrinks. */
    boolean active;
    int level;

    public ZoomControl(int min, int max, int value) {
        setLayout(new BorderLayout());
        slider = new JSlider(min, max, value);
        add(slider, BorderLayout.CENTER);
        slider.addMouseWheelListener(new WheelScrollHandler(this));
        ZoomHoverListener hover = new ZoomHoverListener(this, slider);
        slider.addMouseListener(hover);
        slider.addMouseMotionListener(hover);
    }

    /** Starts the level moving towards the bound that the hover state asks for. */
    final class HoverHandler {
        void handleHover() {
            active = hovered;
            ticker.start();
        }
    }

    public boolean isHoverEnabled() {
        return hoverEnabled;
    }

    public void setHoverEnabled(boolean enabled) {
        hoverEnabled = enabled;
    }

    public int getLevel() {
        return level;
    }

    public JSlider getSlider() {
        return slider;
    }

    // Guards of ZoomHoverListener: these values keep it on its working path.
    static int getEnterGuard() {
        return 0;
    }

    static int getExitGuard() {
        return 1;
    }

    static Component getPressTarget(ZoomControl panel) {
        return panel;
    }

    static Component getReleaseTarget(ZoomControl panel) {
        return panel;
    }

    static Component getDragTarget(ZoomControl panel) {
        return panel;
    }

    static Component getEnterTarget(ZoomControl panel) {
        return panel;
    }

    static Component getExitTarget(ZoomControl panel) {
        return panel;
    }

    static Component zoomInTarget(ZoomControl panel) {
        return panel;
    }

    static Component zoomOutTarget(ZoomControl panel) {
        return panel;
    }

    static JSlider getSlider(ZoomControl panel) {
        return panel.slider;
    }

    static JSlider getTarget(ZoomControl panel) {
        return panel.slider;
    }

    static JSlider getMinSource(ZoomControl panel) {
        return panel.slider;
    }

    static JSlider getMaxSource(ZoomControl panel) {
        return panel.slider;
    }
}
