package com;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A panel shown over a window next to an anchor component: it fades in when it is added (when animated), fades
 * out when triggered and then leaves its parent, and is placed again when its anchor moves.
 */
public class BoundsOwner extends JPanel {
    /** Whether the panel takes the focus when it is shown. */
    boolean hidden;
    /** The component that gets the focus when the panel is shown; the panel passes it on when null. */
    Component focusTarget;
    /** Whether the panel fades in and out. */
    boolean animate = true;
    float alpha = 1f;
    FadeDirection fadeDirection;
    final Timer fadeTimer = new Timer(20, new OverlayFadeTimerListener(this));
    final Timer animator = fadeTimer;

    public BoundsOwner() {
        setOpaque(false);
        addAncestorListener(new FadeAncestorListener(this));
    }

    /** Guard holder: null, so the panel takes its focus and fades in as set. */
    static String[] getLayoutKey() {
        return null;
    }

    /** Guard holder: null sends its callers down their real path. */
    static String[] getStates() {
        return null;
    }

    /** Guard holder: null sends its callers down their real path. */
    static String[] getFlags() {
        return null;
    }

    /** Guard holder: null sends its callers down their real path. */
    static String[] getRoot() {
        return null;
    }

    void refresh() {
        revalidate();
        repaint();
    }

    /** Starts fading out; without animation the panel leaves at once. */
    void trigger() {
        if (!animate) {
            finishFadeOut();
            return;
        }
        fadeDirection = FadeDirection.fadeOut;
        fadeTimer.start();
    }

    /** The panel left its window: the fade stops. */
    void deactivate() {
        fadeTimer.stop();
    }

    void finishFadeOut() {
        Component parent = getParent();
        if (parent != null) {
            Rectangle bounds = getBounds();
            ((java.awt.Container) parent).remove(this);
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

    void updateBounds(Component anchor, int x, int y, int width, int height) {
        placeComponent(anchor, new Rectangle(x, y, width, height));
    }

    void updateBounds(Component anchor, Rectangle bounds) {
        placeComponent(anchor, bounds);
    }

    /** Places the panel at the bounds, given relative to the anchor, in its parent's coordinates. */
    void placeComponent(Component anchor, Rectangle bounds) {
        setBounds(ResizableHost.toParent(this, anchor, bounds));
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, Math.min(1f, alpha))));
            super.paint(g2);
        } finally {
            g2.dispose();
        }
    }
}
