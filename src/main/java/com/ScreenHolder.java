package com;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/** The notification windows on one screen, stacked upwards from its lower right corner, the newest lowest. */
public class ScreenHolder {
    private final GraphicsDevice device;
    private final List windows = new ArrayList();

    public ScreenHolder(GraphicsDevice device) {
        this.device = device;
    }

    void add(Window window) {
        windows.add(window);
        refresh();
    }

    void release(Window window) {
        windows.remove(window);
        refresh();
    }

    void refresh() {
        GraphicsConfiguration config = device.getDefaultConfiguration();
        Rectangle area = config.getBounds();
        Insets screen = Toolkit.getDefaultToolkit().getScreenInsets(config);
        Insets margin = Notifications.getMargin();
        int right = area.x + area.width - screen.right - margin.right;
        int y = area.y + area.height - screen.bottom - margin.bottom;
        for (int i = windows.size() - 1; i >= 0; i--) {
            Window window = (Window) windows.get(i);
            window.pack();
            y -= window.getHeight();
            window.setLocation(right - window.getWidth(), y);
            y -= Notifications.getPadding();
        }
    }
}
