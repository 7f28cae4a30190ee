package com;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A tooltip balloon shown beside a component, on the side its {@link TooltipSide} names;
 * it fades in when it is added to a container and can be disposed at any time.
 */
public class BalloonTip extends JComponent {
    private static final int FPS = 24;
    private static final long FADE_TIME = 200L;
    private static final int GAP = 2;
    private static final int PADDING = 4;

    private final JComponent component;
    private final String text;
    private final TooltipSide way;
    private final ActionTicker fadeTimer;
    private final AncestorRepaintListener componentListener;
    private final ResizeAdapter resizeListener;
    private float alpha;
    private FadeDirection fade;
    private Shape shape;
    private Icon icon;

    public BalloonTip(JComponent component, String text, TooltipSide way) {
        this.component = component;
        this.text = text;
        this.way = way;
        setOpaque(false);
        fadeTimer = new ActionTicker(1000L / FPS, new FadeTimerListener(this));
        componentListener = new AncestorRepaintListener(this);
        resizeListener = new ResizeAdapter(this);
        addAncestorListener(new TooltipFadeAncestorListener(this));
    }

    /** A tooltip showing {@code content} in place of a text. */
    public BalloonTip(JComponent component, JComponent content, TooltipSide way) {
        this(component, (String) null, way);
        setLayout(new BorderLayout());
        setBorder(new EmptyBorder(PADDING, PADDING, PADDING, PADDING));
        add(content);
    }

    /** The icon shown before the text. */
    public void setIcon(Icon icon) {
        this.icon = icon;
        revalidate();
        repaint();
    }

    public JComponent getComponent() {
        return component;
    }

    /** Duration of a fade, in milliseconds. */
    public static long getElapsed() {
        return FADE_TIME;
    }

    /** Frames per second of a fade. */
    public static int getFps() {
        return FPS;
    }

    /** Follow the component: close with it and move when it is resized. */
    public static void prepare(BalloonTip tooltip) {
        tooltip.component.addAncestorListener(tooltip.componentListener);
        tooltip.component.addComponentListener(tooltip.resizeListener);
    }

    public static float getAlpha(BalloonTip tooltip) {
        return tooltip.alpha;
    }

    public static void setAlpha(BalloonTip tooltip, float alpha) {
        tooltip.alpha = alpha;
    }

    public static FadeDirection getFadeDirection(BalloonTip tooltip) {
        return tooltip.fade;
    }

    public static void setFade(BalloonTip tooltip, FadeDirection fade) {
        tooltip.fade = fade;
    }

    public static ActionTicker getFadeTimer(BalloonTip tooltip) {
        return tooltip.fadeTimer;
    }

    public static void startFade(BalloonTip tooltip) {
        tooltip.repaint();
    }

    /** The fade in is over: the tooltip stays fully opaque. */
    public static void completeFadeIn(BalloonTip tooltip) {
        tooltip.alpha = 1f;
        tooltip.fade = null;
        tooltip.repaint();
    }

    /** Stop fading and stop following the component. */
    public static void cleanUp(BalloonTip tooltip) {
        tooltip.fadeTimer.stop();
        tooltip.component.removeAncestorListener(tooltip.componentListener);
        tooltip.component.removeComponentListener(tooltip.resizeListener);
    }

    /** Remove the tooltip from its container at once. */
    public void dispose() {
        cleanUp(this);
        if (getParent() != null) {
            Rectangle bounds = getBounds();
            JComponent parent = (JComponent) getParent();
            parent.remove(this);
            parent.repaint(bounds);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        if (text == null) {
            return super.getPreferredSize();
        }
        FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : component.getFont());
        int iconWidth = icon != null ? icon.getIconWidth() + PADDING : 0;
        int height = Math.max(fm.getHeight(), icon != null ? icon.getIconHeight() : 0);
        return new Dimension(fm.stringWidth(text) + iconWidth + PADDING * 2, height + PADDING * 2);
    }

    public void updateLayout() {
        updateLocation();
        updateShape();
    }

    /** Place the tooltip beside the component, in its container's coordinates. */
    public void updateLocation() {
        if (getParent() == null || component.getParent() == null) {
            return;
        }
        Rectangle area = SwingUtilities.convertRectangle(component.getParent(), component.getBounds(), getParent());
        Dimension size = getPreferredSize();
        if (way == TooltipSide.down) {
            setBounds(area.x + (area.width - size.width) / 2, area.y + area.height + GAP, size.width, size.height);
        } else {
            setBounds(area.x + area.width + GAP, area.y + (area.height - size.height) / 2, size.width, size.height);
        }
    }

    public void updateShape() {
        shape = new RoundRectangle2D.Float(0, 0, getWidth() - 1, getHeight() - 1, PADDING * 2, PADDING * 2);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (shape == null) {
            updateShape();
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, Math.min(1f, alpha))));
        g2.setColor(new Color(255, 255, 225));
        g2.fill(shape);
        g2.setColor(Color.GRAY);
        g2.draw(shape);
        g2.setColor(Color.BLACK);
        int x = PADDING;
        if (icon != null) {
            icon.paintIcon(this, g2, x, PADDING);
            x += icon.getIconWidth() + PADDING;
        }
        if (text != null) {
            g2.drawString(text, x, PADDING + g2.getFontMetrics().getAscent());
        }
        g2.dispose();
    }
}
