/*
 * A window-lookup contract that extends ComponentBase. Its methods find a Window by flag, scale,
 * index, order, focus, screen point or component, and report the open state and the scale.
 */
package com;

import java.awt.Component;
import java.awt.Window;

public interface WindowFactory extends ComponentBase {
    Window getWindow(boolean flag);

    boolean isOpen();

    Window getWindowScaled(float scale);

    float getScale();

    Window getActiveWindow();

    Window findWindow(Component component);

    Window getWindowAt(int x, int y);

    Window findWindowAt(Component component, int x, int y);

    Window getWindowByIndex(int index);

    Window getWindowByOrder(int order);

    Window getRootWindow();

    Window getWindowWithFocus(boolean focused);
}
