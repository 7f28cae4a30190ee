package com;

import javax.swing.JLabel;

/**
 * A label with a second text, the one of its key (shown as its tool tip).
 */
public class KeyedLabel extends JLabel {
    public String getKeyText() {
        return getToolTipText();
    }

    public void setKeyText(String keyText) {
        setToolTipText(keyText);
    }
}
