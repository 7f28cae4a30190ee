/*
 * Event listener whose implementers receive two no-argument callbacks, onUpdate and onClose.
 */
package com;

import java.util.EventListener;

public interface StateListener extends EventListener {

    public void onUpdate();
    public void onClose();
}
