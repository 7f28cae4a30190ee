/*
 * Listener callbacks for a FadingComponent being opened, closed, selected or cleared.
 */
package com;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
    void onOpened(FadingComponent component);

    void onClosed(FadingComponent component);

    void onSelected(FadingComponent component);

    void onCleared(FadingComponent component);
}
