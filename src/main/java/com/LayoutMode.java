package com;

/** How a group of parts is laid out and painted: on its own, attached to its neighbour, separated or united. */
public enum LayoutMode {
    standalone, attached, separated, united
}
