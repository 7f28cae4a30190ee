package com;

import javax.swing.JComponent;

/** Owner of a component whose look follows its properties and size: a refresh lays it out and paints it again. */
public class Owner {
    private final JComponent component;

    public Owner(JComponent component) {
        this.component = component;
        component.addPropertyChangeListener(new OwnerChangeListener(this));
        component.addComponentListener(new ResizeListener(this));
    }

    static JComponent getComponent(Owner owner) {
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
