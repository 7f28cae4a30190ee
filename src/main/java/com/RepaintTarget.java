package com;

/** A target whose display RepaintTask2 refreshes. */
interface RepaintTarget {
    Refreshable2 getDisplay();
}
