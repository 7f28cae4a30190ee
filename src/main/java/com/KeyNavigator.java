package com;

import javax.swing.JPanel;

/** A panel of rows of which one may be selected; key handlers move the selection forward and back. */
public class KeyNavigator extends JPanel {
    private int selectedIndex = -1;
    boolean primaryEnabled = true;
    boolean secondaryEnabled = true;

    public int getItemCount() {
        return getComponentCount();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the row at the index, or none with -1. */
    public void setSelectedIndex(int index) {
        if (index < -1 || index >= getItemCount()) {
            throw new IndexOutOfBoundsException(index);
        }
        selectedIndex = index;
        repaint();
    }

    static boolean isPrimaryEnabled(KeyNavigator navigator) {
        return navigator.primaryEnabled;
    }

    static boolean isSecondaryEnabled(KeyNavigator navigator) {
        return navigator.secondaryEnabled;
    }
}
