package com;

public class LayoutBounds {
    public float top;
    public float left;
    public float bottom;
    public float right;
    public float spacing;
    final Container2 container;

    public LayoutBounds(Container2 container) {
        this.container = container;
    }
}
