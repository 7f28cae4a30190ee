package com;

import java.awt.Component;

/** Keeps whether the mouse is over its component; the component repaints as that changes. */
public class HoverOwner {
    boolean hovered;
    private final Component target;

    public HoverOwner(Component target) {
        this.target = target;
        target.addMouseListener(new HoverListener(this));
    }

    static Component enteredTargetOf(HoverOwner owner) {
        return owner.target;
    }

    static Component exitedTargetOf(HoverOwner owner) {
        return owner.target;
    }
}
