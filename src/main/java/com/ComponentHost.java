package com;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A component placed over a window next to an anchor (a notification): it follows its anchor once ready, counts
 * down its remaining ticks (RemoveComponentAction) and then removes itself, and tells its owner to lay out again.
 */
public class ComponentHost extends JComponent {
    boolean ready;
    private boolean windowFocused;
    private int remaining;
    private final String id;
    private final RefreshingComponentOwner owner;
    private final List<Removable> removables = new ArrayList<Removable>();

    public ComponentHost(String id, RefreshingComponentOwner owner, int remaining) {
        this.id = id;
        this.owner = owner;
        this.remaining = remaining;
    }

    /** Guard holder: null, so the host follows its anchor only once it is ready. */
    static String[] currentState() {
        return null;
    }

    /** Guard holder: null, so the host follows its anchor only once it is ready. */
    static int[] sizes() {
        return null;
    }

    /** Guard holder: null, so the cleanup removes the ancestor listener too. */
    static int[] fetchSlots() {
        return null;
    }

    static int getRemaining(ComponentHost host) {
        return host.remaining;
    }

    static void reduce(ComponentHost host, int step) {
        host.remaining = Math.max(host.remaining - step, 0);
    }

    static String getId(ComponentHost host) {
        return host.id;
    }

    static RefreshingComponentOwner getOwner(ComponentHost host) {
        return host.owner;
    }

    void register(Removable removable) {
        removables.add(removable);
    }

    void unregister(Removable removable) {
        removables.remove(removable);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            for (Removable removable : new ArrayList<Removable>(removables)) {
                removable.onComponentHidden(this);
            }
        }
    }

    @Override
    public void removeNotify() {
        super.removeNotify();
        for (Removable removable : new ArrayList<Removable>(removables)) {
            removable.onComponentRemoved(this);
        }
    }

    boolean isWindowFocused() {
        return windowFocused;
    }

    void setWindowFocused(boolean focused) {
        windowFocused = focused;
        repaint();
    }

    /** Places the host at the provider's bounds, given relative to the anchor, in its parent's coordinates. */
    void applyBounds(Component anchor, BoundsProvider provider) {
        setBounds(ResizableHost.toParent(this, anchor, (Rectangle) provider.getBounds()));
    }

    void placeComponent(Component anchor, BoundsProvider provider) {
        applyBounds(anchor, provider);
    }
}
