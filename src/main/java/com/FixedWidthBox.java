package com;

import java.awt.Dimension;

class FixedWidthBox
extends ThreadSafety {
    final MethodDispatcher owner;

    FixedWidthBox(MethodDispatcher methodDispatcher, int n, int n2, int n3) {
        super(n, n2, n3);
        this.owner = methodDispatcher;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension dimension = super.getPreferredSize();
        if (MethodDispatcher.getFixedWidth(this.owner) <= 0) return dimension;
        dimension.width = MethodDispatcher.getFixedWidth(this.owner);
        return dimension;
    }
}
