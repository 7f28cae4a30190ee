package com;

/** Where a popup menu opens beside its invoker; a split button hands its own to the menu's painter. */
public interface PopupMenuPlacement {
}
