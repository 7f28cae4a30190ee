package com;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Tooltip manager: shows a component's tooltip when the mouse rests on it, one-time tooltips
 * that fade in beside a component, and hides them on exit, wheel scrolling or removal.
 * The guard getters give the value of their callers' normal path.
 */
public final class BalloonTipManager {
    private static final long DELAY = 500L;
    private static final int GAP = 2;

    private static final Map<JComponent, JComponent> contents = new WeakHashMap<>();
    private static final Map<JComponent, WindowHoverListener> hovers = new WeakHashMap<>();
    private static final Map<JComponent, List<BalloonTip>> tips = new WeakHashMap<>();
    private static final List<JComponent> shown = new ArrayList<>();
    private static boolean initialized;

    private BalloonTipManager() {
    }

    public static synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            Toolkit.getDefaultToolkit().addAWTEventListener(new WheelEventFilter(), AWTEvent.MOUSE_WHEEL_EVENT_MASK);
        }
    }

    public static BasePanel[] getStates() { return null; }
    public static BasePanel[] getSlots() { return null; }
    public static GuardToken[] getGuard() { return null; }

    /** Delay before a hover tooltip shows, in milliseconds. */
    public static long now() {
        return DELAY;
    }

    /** Shows {@code content} below {@code component} when the mouse rests on it. */
    public static void install(JComponent component, JComponent content) {
        detach(component);
        contents.put(component, content);
        hover(component, DELAY);
    }

    private static void hover(JComponent component, long delay) {
        if (hovers.containsKey(component)) {
            return;
        }
        ActionTicker ticker = new ActionTicker(delay, e -> SwingUtilities.invokeLater(() -> show(component)));
        ticker.setRepeating(false);
        WindowHoverListener hover = new WindowHoverListener(new WeakReference(component), ticker);
        hovers.put(component, hover);
        component.addMouseListener(hover);
    }

    /** Sets a text tooltip as the only one of {@code component}. */
    public static BalloonTip createButton(JComponent component, String text) {
        return createButton(component, null, text, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip createButton(JComponent component, Icon icon, String text) {
        return createButton(component, icon, text, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip createButton(JComponent component, String text, TooltipSide way) {
        return createButton(component, null, text, way, (int) DELAY);
    }

    public static BalloonTip createButton(JComponent component, Icon icon, String text, TooltipSide way) {
        return createButton(component, icon, text, way, (int) DELAY);
    }

    public static BalloonTip createButton(JComponent component, String text, TooltipSide way, int delay) {
        return createButton(component, null, text, way, delay);
    }

    public static BalloonTip createButton(JComponent component, Icon icon, String text, TooltipSide way, int delay) {
        removeButtons(component);
        return createLabel(component, icon, text, way, delay);
    }

    /** Adds a text tooltip to those of {@code component}; it shows after {@code delay} milliseconds of hover. */
    public static BalloonTip createLabel(JComponent component, String text) {
        return createLabel(component, null, text, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip createLabel(JComponent component, Icon icon, String text) {
        return createLabel(component, icon, text, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip createLabel(JComponent component, String text, TooltipSide way) {
        return createLabel(component, null, text, way, (int) DELAY);
    }

    public static BalloonTip createLabel(JComponent component, Icon icon, String text, TooltipSide way) {
        return createLabel(component, icon, text, way, (int) DELAY);
    }

    public static BalloonTip createLabel(JComponent component, String text, TooltipSide way, int delay) {
        return createLabel(component, null, text, way, delay);
    }

    public static BalloonTip createLabel(JComponent component, Icon icon, String text, TooltipSide way, int delay) {
        BalloonTip tip = new BalloonTip(component, text, way);
        tip.setIcon(icon);
        return addButton(component, tip, delay);
    }

    /** Sets a tooltip showing {@code content} as the only one of {@code component}. */
    public static BalloonTip wrapButton(JComponent component, JComponent content) {
        return wrapButton(component, content, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip wrapButton(JComponent component, JComponent content, int delay) {
        return wrapButton(component, content, TooltipSide.down, delay);
    }

    public static BalloonTip wrapButton(JComponent component, JComponent content, TooltipSide way) {
        return wrapButton(component, content, way, (int) DELAY);
    }

    public static BalloonTip wrapButton(JComponent component, JComponent content, TooltipSide way, int delay) {
        removeButtons(component);
        return wrapLabel(component, content, way, delay);
    }

    /** Adds a tooltip showing {@code content} to those of {@code component}. */
    public static BalloonTip wrapLabel(JComponent component, JComponent content) {
        return wrapLabel(component, content, TooltipSide.down, (int) DELAY);
    }

    public static BalloonTip wrapLabel(JComponent component, JComponent content, int delay) {
        return wrapLabel(component, content, TooltipSide.down, delay);
    }

    public static BalloonTip wrapLabel(JComponent component, JComponent content, TooltipSide way) {
        return wrapLabel(component, content, way, (int) DELAY);
    }

    public static BalloonTip wrapLabel(JComponent component, JComponent content, TooltipSide way, int delay) {
        return addButton(component, new BalloonTip(component, content, way), delay);
    }

    public static void addButton(JComponent component, BalloonTip tip) {
        addButton(component, tip, DELAY);
    }

    public static void addButtons(JComponent component, BalloonTip[] tips) {
        for (BalloonTip tip : tips) {
            addButton(component, tip);
        }
    }

    public static void addButtonList(JComponent component, List tips) {
        for (Object tip : tips) {
            addButton(component, (BalloonTip) tip);
        }
    }

    private static BalloonTip addButton(JComponent component, BalloonTip tip, long delay) {
        tips.computeIfAbsent(component, key -> new ArrayList<>()).add(tip);
        hover(component, delay);
        return tip;
    }

    /** Removes every tooltip of {@code component}. */
    public static void removeButtons(JComponent component) {
        detach(component);
    }

    /** Removes the tooltip installed on {@code component} and hides it. */
    public static void detach(JComponent component) {
        WindowHoverListener hover = hovers.remove(component);
        if (hover != null) {
            component.removeMouseListener(hover);
            hover.owner.stop();
        }
        cancel(component);
        contents.remove(component);
        tips.remove(component);
    }

    /** Shows the tooltips installed on {@code target} and on the components inside it. */
    public static void activate(JComponent target) {
        for (JComponent component : new ArrayList<>(contents.keySet())) {
            if (component.isShowing() && SwingUtilities.isDescendingFrom(component, target)) {
                show(component);
            }
        }
    }

    /** Hides the tooltips shown for {@code component}. */
    public static void cancel(Component component) {
        for (Iterator<JComponent> it = shown.iterator(); it.hasNext(); ) {
            JComponent tip = it.next();
            if (ownerOf(tip) == component) {
                it.remove();
                hide(tip);
            }
        }
    }

    /** Wheel scrolling hides every shown tooltip. */
    public static void handleWheel() {
        List<JComponent> tips = new ArrayList<>(shown);
        shown.clear();
        for (JComponent tip : tips) {
            hide(tip);
        }
    }

    /** Shows {@code message} once beside {@code component}, at {@code location} when one is given. */
    public static void notifyResult(JComponent component, Point location, String message) {
        BalloonTip tip = new BalloonTip(component, message, TooltipSide.down);
        register(tip);
        if (location != null && tip.getParent() != null) {
            Point at = SwingUtilities.convertPoint(component, location, tip.getParent());
            tip.setLocation(at);
        }
    }

    /** Shows a one-time tooltip in its component's window; it fades in when added. */
    public static void register(BalloonTip tip) {
        JRootPane root = SwingUtilities.getRootPane(tip.getComponent());
        if (root == null) {
            return;
        }
        Rectangle bounds = tip.getBounds();
        root.getLayeredPane().add(tip, JLayeredPane.POPUP_LAYER);
        if (!bounds.isEmpty()) {
            tip.setBounds(bounds);
        }
        shown.add(tip);
    }

    private static void show(JComponent component) {
        for (BalloonTip tip : tips.getOrDefault(component, new ArrayList<>())) {
            if (!shown.contains(tip)) {
                register(tip);
            }
        }
        JComponent content = contents.get(component);
        JRootPane root = SwingUtilities.getRootPane(component);
        if (content == null || root == null || shown.contains(content)) {
            return;
        }
        JLayeredPane layer = root.getLayeredPane();
        Point at = SwingUtilities.convertPoint(component, 0, component.getHeight() + GAP, layer);
        Dimension size = content.getPreferredSize();
        content.setBounds(at.x, at.y, size.width, size.height);
        layer.add(content, JLayeredPane.POPUP_LAYER);
        layer.repaint(content.getBounds());
        shown.add(content);
    }

    private static Component ownerOf(JComponent tip) {
        if (tip instanceof BalloonTip) {
            return ((BalloonTip) tip).getComponent();
        }
        for (Map.Entry<JComponent, JComponent> entry : contents.entrySet()) {
            if (entry.getValue() == tip) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static void hide(JComponent tip) {
        if (tip instanceof BalloonTip) {
            ((BalloonTip) tip).dispose();
        } else if (tip.getParent() != null) {
            Rectangle bounds = tip.getBounds();
            Component parent = tip.getParent();
            tip.getParent().remove(tip);
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }
}
