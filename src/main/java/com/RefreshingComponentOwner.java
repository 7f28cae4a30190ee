package com;

import javax.swing.JComponent;

/** Owner of a component whose look follows its properties and size: a refresh lays it out and paints it again. */
public class RefreshingComponentOwner {
    private final JComponent component;

    public RefreshingComponentOwner(JComponent component) {
        this.component = component;
        component.addPropertyChangeListener(new OwnerChangeListener(this));
        component.addComponentListener(new ResizeListener(this));
    }

    static JComponent getComponent(RefreshingComponentOwner owner) {
        return owner.component;
    }

    void refresh() {
        component.revalidate();
        component.repaint();
    }

    void onResize() {
        component.repaint();
    }
}
