package com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

/**
 * Popup menu UI whose look a delegate paints: the popup's window is made see-through when it shows, and the popup
 * closes when its orientation changes.
 */
public class ComponentSource extends BasicPopupMenuUI {
    private ComponentDelegate delegate;
    private PopupWindowListener windowListener;
    private VisibilityListener visibilityListener;

    public static ComponentUI createUI(JComponent c) {
        return new ComponentSource();
    }

    @Override
    public void installListeners() {
        super.installListeners();
        windowListener = new PopupWindowListener(this);
        popupMenu.addPropertyChangeListener("visible", windowListener);
        visibilityListener = new VisibilityListener(this);
        popupMenu.addPropertyChangeListener("componentOrientation", visibilityListener);
    }

    @Override
    public void uninstallListeners() {
        popupMenu.removePropertyChangeListener("visible", windowListener);
        popupMenu.removePropertyChangeListener("componentOrientation", visibilityListener);
        super.uninstallListeners();
    }

    public ComponentDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(ComponentDelegate delegate) {
        this.delegate = delegate;
    }

    /** Hands the side the popup opens on to a painter that places it. */
    public void apply(PopupMenuPlacement way) {
        if (delegate instanceof PopupHost) {
            ((PopupHost) delegate).addListener(way);
        }
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        if (delegate != null) {
            delegate.paint((Graphics2D) g, new Rectangle(0, 0, c.getWidth(), c.getHeight()), c);
        } else {
            super.paint(g, c);
        }
    }

    static JPopupMenu getPopup(ComponentSource ui) {
        return ui.popupMenu;
    }

    static Component getComponent(ComponentSource ui) {
        return ui.popupMenu;
    }
}
