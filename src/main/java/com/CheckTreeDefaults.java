package com;

/** Defaults of a check-box tree's settings. */
final class CheckTreeDefaults {
    /** A check passes on to the children and parents of the node. */
    static final boolean showRoot = true;
    /** Nodes from this depth on (the root is 0) show a check box. */
    static final int displayDepth = 0;
    static final boolean expandable = true;
    static final boolean editable = true;
    /** A mixed node becomes checked when toggled. */
    static final boolean sortable = true;

    private CheckTreeDefaults() {
    }
}
