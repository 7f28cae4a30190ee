package com;

/** When a link in the terminal text is drawn with its hover style. */
public enum HoverState {
    HOVER, ALWAYS, NEVER
}
