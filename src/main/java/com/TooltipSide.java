package com;

/** Side of its component on which a tooltip is shown. */
public enum TooltipSide {
    trailing, down
}
