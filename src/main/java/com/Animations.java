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

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Tooltip manager: shows a component's tooltip when the mouse rests on it, one-time tooltips
 * that fade in beside a component, and hides them on exit, wheel scrolling or removal.
 * The guard getters give the value of their callers' normal path.
 */
public final class Animations {
    private static final long DELAY = 500L;
    private static final int GAP = 2;

    private static final Map<JComponent, JComponent> contents = new WeakHashMap<>();
    private static final Map<JComponent, WindowHoverListener> hovers = new WeakHashMap<>();
    private static final List<JComponent> shown = new ArrayList<>();
    private static boolean initialized;

    private Animations() {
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
        ActionTicker ticker = new ActionTicker(DELAY, e -> SwingUtilities.invokeLater(() -> show(component)));
        ticker.setRepeating(false);
        WindowHoverListener hover = new WindowHoverListener(new WeakReference(component), ticker);
        hovers.put(component, hover);
        component.addMouseListener(hover);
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
        Button2 tip = new Button2(component, message, ActionCallback.down);
        register(tip);
        if (location != null && tip.getParent() != null) {
            Point at = SwingUtilities.convertPoint(component, location, tip.getParent());
            tip.setLocation(at);
        }
    }

    /** Shows a one-time tooltip in its component's window; it fades in when added. */
    public static void register(Button2 tip) {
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
        if (tip instanceof Button2) {
            return ((Button2) tip).getComponent();
        }
        for (Map.Entry<JComponent, JComponent> entry : contents.entrySet()) {
            if (entry.getValue() == tip) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static void hide(JComponent tip) {
        if (tip instanceof Button2) {
            ((Button2) tip).dispose();
        } else if (tip.getParent() != null) {
            Rectangle bounds = tip.getBounds();
            Component parent = tip.getParent();
            tip.getParent().remove(tip);
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }
}
