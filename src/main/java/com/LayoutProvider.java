package com;

/** A component that builds its layout entry from a layout spec. */
public interface LayoutProvider {
    Layout createLayout(LayoutSpec spec);

    /** Guard read by TimestampConverter: 0 keeps it on its normal path. */
    static int getMode() {
        return 0;
    }
}
