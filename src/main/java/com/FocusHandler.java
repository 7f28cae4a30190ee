/*
 * Callback contract for a single method receiving AWT focus events.
 */
package com;

import java.awt.event.FocusEvent;

public interface FocusHandler {

    void onFocusEvent(FocusEvent e);

}
