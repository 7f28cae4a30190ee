/*
 * A BorderedPanel whose preferred width can be pinned by its owning TaskProgressDialog, while the
 * height still comes from the superclass.
 */
package com;

import java.awt.Dimension;

class FixedWidthBox
extends BorderedPanel {
    final TaskProgressDialog owner;

    FixedWidthBox(TaskProgressDialog owner, int n, int n2, int n3) {
        super(n, n2, n3);
        this.owner = owner;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension dimension = super.getPreferredSize();
        // A zero or negative fixed width keeps the computed size; with a fixed width of 200, a
        // computed 120x30 becomes 200x30.
        if (TaskProgressDialog.getFixedWidth(this.owner) <= 0) return dimension;
        dimension.width = TaskProgressDialog.getFixedWidth(this.owner);
        return dimension;
    }
}
