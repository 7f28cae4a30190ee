package com;

import javax.swing.Icon;
import javax.swing.UIManager;

/** The icons that messages are shown with, taken from the look and feel. */
public enum IconSet {
    information("OptionPane.informationIcon");

    private final String key;

    IconSet(String key) {
        this.key = key;
    }

    public Icon getIcon() {
        return UIManager.getIcon(key);
    }
}
