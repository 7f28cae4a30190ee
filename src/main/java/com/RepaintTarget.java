package com;

/** A target whose display ThrottledRepaintTask refreshes. */
interface RepaintTarget {
    Refreshable2 getDisplay();
}
