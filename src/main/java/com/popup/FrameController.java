package com.popup;

import javax.swing.JComponent;

/**
 * A root pane UI that paints its own window decoration; its content is repainted when the title changes.
 */
public interface FrameController {
    JComponent getContent();
}
