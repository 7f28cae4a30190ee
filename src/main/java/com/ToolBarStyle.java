package com;

/** How a tool bar sits: attached to the content below it (a line under the bar). */
public enum ToolBarStyle {
    attached
}
