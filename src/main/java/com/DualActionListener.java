package com;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Listener with two action callbacks.
 */
public interface DualActionListener extends EventListener {
    void actionStarted(ActionEvent e);

    void actionEnded(ActionEvent e);
}
