package com;

/** How a {@link RadialContainer} places its components. */
public enum RadialMode {
    topToBottom, hover, browse, scenes, rectangleTunnel;

    /** @return whether the components are placed around a circle */
    public boolean isCircular() {
        return this != topToBottom;
    }
}
