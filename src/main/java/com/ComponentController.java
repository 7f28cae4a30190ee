package com;

import java.awt.Component;
import java.awt.Container;

/** Lays out components in a container; a component's callback refreshes it, or takes the component out when it closes. */
class ComponentController {
    final Container container;

    ComponentController(Container container) {
        this.container = container;
    }

    StateListener attach(Component component) {
        container.add(component);
        refresh();
        return new ComponentCallback(this, component);
    }

    void refresh() {
        container.revalidate();
        container.repaint();
    }

    void detach(Component component) {
        container.remove(component);
        refresh();
    }
}
