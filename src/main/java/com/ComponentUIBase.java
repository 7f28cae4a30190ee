package com;

import java.awt.Component;
import java.awt.Shape;

/**
 * Gives the outline of a component (see ShapeTrackingUI, ColorPanel).
 */
public abstract class ComponentUIBase {
    private Component component;

    public ComponentUIBase(Component component) {
        setComponent(component);
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public abstract Shape getShape();
}
