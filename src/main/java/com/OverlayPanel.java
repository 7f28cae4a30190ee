package com;

import java.awt.Shape;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

/** A panel shown over a window: hidden when its anchor leaves the window, moved along when the anchor moves. */
public class OverlayPanel extends JPanel {
    private static final Set<String> WATCHED = new HashSet<>(Arrays.asList("text", "icon", "enabled", "font"));
    private boolean active = true;
    private int strokeWidth = 1;
    /** The copy of the anchor button shown on the panel. */
    StyledButton proxy;

    public OverlayPanel() {
        addAncestorListener(new ComponentAncestorListener(this));
        addHierarchyListener(new HierarchyWatcher(this));
    }

    void setShowing(boolean showing) {
        setVisible(showing);
    }

    boolean isActive() {
        return active;
    }

    /** The panel whose focus and line width a painter of this panel follows: the panel itself. */
    static OverlayPanel getHost(OverlayPanel owner) {
        return owner;
    }

    /** The width of the line drawn around the panel. */
    int getStrokeWidth() {
        return strokeWidth;
    }

    /** The outline of a panel's edges at this panel's line width. */
    Shape getShape(OverlayPanel panel) {
        return BorderPainter.createShape(panel, getStrokeWidth(), 0);
    }

    void setActive(boolean active) {
        this.active = active;
    }

    void refreshPosition() {
        revalidate();
        repaint();
    }

    /** The anchor's properties that the copy follows. */
    static Set<String> watchedProperties() {
        return WATCHED;
    }

    static StyledButton currentValue(OverlayPanel owner) {
        return owner.proxy;
    }

    /** Copies the anchor button's watched properties onto its copy. */
    static void apply(OverlayPanel owner, StyledButton source, StyledButton copy) {
        if (copy == null) {
            return;
        }
        copy.setText(source.getText());
        copy.setIcon(source.getIcon());
        copy.setEnabled(source.isEnabled());
        copy.setFont(source.getFont());
        owner.refreshPosition();
    }
}
