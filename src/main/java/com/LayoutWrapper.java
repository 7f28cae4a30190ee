package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Lays out a row of a KeyNavigator: its one item fills the row inside the row's margins. */
class LayoutWrapper implements LayoutManager {
    final KeyNavigator model;

    LayoutWrapper(KeyNavigator model) {
        this.model = model;
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, parent.getComponentCount() == 0 ? new Dimension() : parent.getComponent(0).getPreferredSize());
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, parent.getComponentCount() == 0 ? new Dimension() : parent.getComponent(0).getMinimumSize());
    }

    private static Dimension size(Container parent, Dimension item) {
        Insets in = parent.getInsets();
        return new Dimension(item.width + in.left + in.right, item.height + in.top + in.bottom);
    }

    @Override
    public void layoutContainer(Container parent) {
        if (parent.getComponentCount() == 0) {
            return;
        }
        Insets in = parent.getInsets();
        parent.getComponent(0).setBounds(in.left, in.top, Math.max(0, parent.getWidth() - in.left - in.right),
                Math.max(0, parent.getHeight() - in.top - in.bottom));
    }
}
