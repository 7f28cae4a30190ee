package com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A popup message: an icon, its content and a button for each action, shown in the popup layer of a window
 * below the component it is about. Its lifecycle listeners hear when it is shown and closed.
 */
public class PopupMessage extends JPanel {
    /** Whether the popup is shown in its layer. */
    boolean dirty;
    private final JLabel iconLabel = new JLabel();
    private final JPanel actions = new JPanel(new FlowLayout(FlowLayout.TRAILING, 4, 0));
    private final List handlers = new ArrayList();
    private Component content;
    private Component anchor;

    public PopupMessage() {
        super(new BorderLayout(6, 6));
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
                BorderFactory.createEmptyBorder(6, 6, 6, 6)));
        actions.setOpaque(false);
        actions.setVisible(false);
        add(iconLabel, BorderLayout.WEST);
        add(actions, BorderLayout.SOUTH);
        handlers.add(new ControllerListener(this));
    }

    public void setIcon(Icon icon) {
        iconLabel.setIcon(icon);
    }

    public void setContent(Component content) {
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        if (content != null) {
            add(content, BorderLayout.CENTER);
        }
        revalidate();
    }

    public void setActions(NotificationAction[] list) {
        actions.removeAll();
        for (int i = 0; i < list.length; i++) {
            actions.add(new JButton(list[i]));
        }
        actions.setVisible(list.length > 0);
        revalidate();
    }

    /** Adds a listener that hears when the popup is shown and closed. */
    public void setCloseHandler(Lifecycle2 handler) {
        handlers.add(handler);
    }

    void detachTask(Lifecycle2 handler) {
        handlers.remove(handler);
    }

    /** Shows the popup in the popup layer of the component's window, below the component. */
    public void show(Component component) {
        anchor = component;
        ComponentKeyFactory.forComponent(component).getLayer().add(this);
        fire(true);
    }

    /** Closes the popup: its listeners are told, and it leaves its layer. */
    public void close() {
        fire(false);
    }

    void fire(boolean start) {
        for (Iterator it = new ArrayList(handlers).iterator(); it.hasNext(); ) {
            Lifecycle2 handler = (Lifecycle2) it.next();
            if (start) {
                handler.onStart();
            } else {
                handler.onTick();
            }
        }
    }

    /** The popup is shown: it takes its place below its component. */
    static void activate(PopupMessage popup) {
        popup.dirty = true;
        Container layer = popup.getParent();
        if (layer != null && popup.anchor != null && !(popup.anchor instanceof java.awt.Window)) {
            Point at = SwingUtilities.convertPoint(popup.anchor, 0, popup.anchor.getHeight(), layer);
            Dimension size = popup.getPreferredSize();
            popup.setBounds(at.x, at.y, size.width, size.height);
        } else if (layer != null) {
            Dimension size = popup.getPreferredSize();
            popup.setBounds((layer.getWidth() - size.width) / 2, (layer.getHeight() - size.height) / 2,
                    size.width, size.height);
        }
    }

    /** Lays out the layer the popup is shown in. */
    static void syncPanels(PopupMessage popup) {
        Container layer = popup.getParent();
        if (layer != null) {
            layer.validate();
        }
    }

    /** Takes the popup out of its layer. */
    void release() {
        Container layer = getParent();
        dirty = false;
        if (layer != null) {
            layer.remove(this);
            layer.repaint();
        }
    }

    void refresh() {
        revalidate();
        repaint();
    }
}
