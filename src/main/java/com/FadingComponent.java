package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * A titled pane whose content can be opened and closed; its listeners hear when it opens or closes.
 */
public class FadingComponent extends BasePanel {
    private final JLabel title = new JLabel();
    private final List listeners = new ArrayList(1);
    Component content;
    private boolean expanded = true;
    /** The edge the content opens from (a SwingConstants side): TOP or BOTTOM open it downwards or upwards. */
    int direction = SwingConstants.TOP;
    /** How far the content is open while it opens or closes, 1 when it is still. */
    float scale = 1f;
    /** How opaque the pane is while it fades in, 1 when it is still; FadeAnimationListener steps it. */
    float opacity = 1f;
    float opacityStep = 0.1f;
    final Timer fadeTimer = new Timer(40, new FadeAnimationListener(this));

    public FadingComponent() {
        add(title, BorderLayout.NORTH);
        title.addMouseListener(new ReleaseListener(this));
    }

    // Guard read by FadeAnimationListener: non-null keeps it on its working path.
    public static String[] getGuard() {
        return new String[0];
    }

    private static int[] flowFlags = new int[0];

    // Guard read by ListRowPanel: non-null keeps it on its working path.
    static int[] flowFlags() {
        return flowFlags;
    }

    static void setFlowFlags(int[] flags) {
        flowFlags = flags;
    }

    /** Called once the pane is fully opaque again. */
    void onFadeComplete() {
        repaint();
    }

    /** A click on the title opens or closes the content. */
    void onClick() {
        setExpanded(!expanded);
    }

    void onRelease() {
        repaint();
    }

    public String getText() {
        return title.getText();
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setContent(Component content) {
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        if (content != null) {
            add(content, BorderLayout.CENTER);
            content.setVisible(expanded);
        }
        revalidate();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Opens or closes the content and tells the listeners. */
    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        if (content != null) {
            content.setVisible(expanded);
        }
        revalidate();
        repaint();
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext(); ) {
            SelectionListener listener = (SelectionListener) it.next();
            if (expanded) {
                listener.onOpened(this);
            } else {
                listener.onClosed(this);
            }
        }
    }

    /** The size of the pane with its content closed: its title within its insets. */
    public Dimension getBaseSize() {
        Dimension size = title.getPreferredSize();
        Insets insets = getInsets();
        return new Dimension(size.width + insets.left + insets.right, size.height + insets.top + insets.bottom);
    }

    /** The share of a stack's free space that the pane takes: an open pane with content takes one. */
    public float getFlex() {
        return expanded && content != null ? 1f : 0f;
    }

    public void addSelectionListener(SelectionListener listener) {
        listeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener) {
        listeners.remove(listener);
    }
}
