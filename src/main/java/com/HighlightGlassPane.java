package com;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Glass pane of a window that highlights the components registered with it (PanelComponentUtils); painting is
 * clipped to the component it is attached to.
 */
public class HighlightGlassPane extends JComponent {
    private final Window window;
    private final List<Component> components = new ArrayList<>();
    private Component attached;

    public HighlightGlassPane(Window window) {
        this.window = window;
        this.attached = this;
        setOpaque(false);
    }

    public Object getKey() {
        return window;
    }

    /** Clips the highlights to the given component. */
    public void attach(Component component) {
        attached = component != null ? component : this;
        scheduleRepaint(null);
    }

    public void clear() {
        components.clear();
        setVisible(false);
        scheduleRepaint(null);
    }

    /** Highlights the given components. */
    public void detach(Component[] added) {
        for (Component c : added) {
            if (c != null && !components.contains(c)) {
                components.add(c);
                scheduleRepaint(boundsOf(c));
            }
        }
        setVisible(!components.isEmpty());
    }

    public void removeComponents(Component[] removed) {
        for (Component c : removed) {
            if (components.remove(c)) {
                scheduleRepaint(boundsOf(c));
            }
        }
        setVisible(!components.isEmpty());
    }

    private Rectangle boundsOf(Component c) {
        if (c.getParent() == null) {
            return null;
        }
        return SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), this);
    }

    private void scheduleRepaint(Rectangle region) {
        SwingUtilities.invokeLater(new RegionRepaintTask(this, region));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        if (attached != this && attached.getParent() != null) {
            g2.clip(SwingUtilities.convertRectangle(attached.getParent(), attached.getBounds(), this));
        }
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
        g2.setColor(Color.YELLOW);
        for (Component c : components) {
            Rectangle r = boundsOf(c);
            if (c.isShowing() && r != null) {
                g2.fill(r);
            }
        }
        g2.dispose();
    }

    // Guard read by RegionRepaintTask: false keeps it on its working path.
    static boolean isFlagSet() {
        return false;
    }
}
