package com;

/** How notifications are arranged on their screen: stacked one above the other. */
public enum ComponentStyle {
    stack
}
