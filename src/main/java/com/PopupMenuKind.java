package com;

/** Kind of a popup menu, given to its painter (see PopupHost). */
public interface PopupMenuKind {
}
