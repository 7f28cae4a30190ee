package com;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;

/** The graphics configuration that compatible images are made for. */
public final class GraphicsConfigs {

    private GraphicsConfigs() {
    }

    /** The default configuration of the default screen. */
    public static GraphicsConfiguration getDefault() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
    }
}
