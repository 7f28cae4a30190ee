/*
 * Reacts to a property change whose new value is the Boolean.TRUE instance by finding the window
 * that holds the component from its ComponentSource. Unless a check stops it, it then makes that
 * window non-opaque through WindowTranslucency.setOpaque2. Because the test is by identity, any
 * other new value, including Boolean.FALSE, null or a separately created true Boolean, does
 * nothing.
 */
package com;

import java.awt.Container;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PopupWindowListener implements PropertyChangeListener
{
    PopupWindowListener(final ComponentSource inner)
    {
        this.component = inner;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        int[] flags = ChangeFlags.get();

        if (event.getNewValue() == Boolean.TRUE)
        {
            Window window = WindowUtils.getWindow(
                ComponentSource.getComponent(component));
            Container parent = window;

            // With non-null ChangeFlags, the method returns early unless WindowUtils.isSupported
            // accepts the window and the window has a non-null parent.
            if (flags != null)
            {
                if (!WindowUtils.isSupported(window))
                {
                    return;
                }
                parent = window.getParent();
            }
            if (flags != null)
            {
                if (parent == null)
                {
                    return;
                }
            }
            boolean skip = parent instanceof Window;

            // With non-null flags, the parent must itself be a Window; if that parent is already
            // translucent, the window is left as it is.
            if (flags != null)
            {
                if (!skip)
                {
                    return;
                }
                Window parentWindow = (Window) parent;
                skip = WindowTranslucency.isTranslucent(parentWindow);
            }
            if (skip)
            {
                return;
            }
            WindowTranslucency.setOpaque2(window, false);
        }
    }

    final ComponentSource component;
}
