package com;

import javax.swing.JButton;

/**
 * A button with a second text, the one of its key (shown as its tool tip).
 */
public class JButtonLabel extends JButton {
    public String getKeyText() {
        return getToolTipText();
    }

    public void setKeyText(String keyText) {
        setToolTipText(keyText);
    }
}
