package com;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentBoundsListener extends ComponentAdapter {

    final Component component;
    final BoundsProvider layout;
    final LayoutUpdater refresher;
    final ComponentHost owner;

    ComponentBoundsListener(ComponentHost owner, Component component, BoundsProvider layout, LayoutUpdater refresher) {
        this.owner = owner;
        this.component = component;
        this.layout = layout;
        this.refresher = refresher;
    }

    @Override
    public void componentMoved(ComponentEvent e) {
        if (ComponentHost.currentState() != null || owner.ready) {
            owner.applyBounds(component, layout);
            refresher.update();
        }
    }

    @Override
    public void componentResized(ComponentEvent e) {
        if (ComponentHost.currentState() != null || owner.ready) {
            owner.applyBounds(component, layout);
            refresher.update();
        }
    }
}
