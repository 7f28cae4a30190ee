package com;

import javax.swing.JPanel;

/**
 * Settings panel whose sections are split by separators (SeparatorComponent); its static values are guards that
 * stay unset.
 */
public class SectionedSettingsPanel extends JPanel {

    // Guard read by NextItemListener: null keeps it on its working path.
    public static String[] getOrderedNames() {
        return null;
    }

    // Guard read by LookAndFeelListener: null keeps it on its working path.
    public static String[] getOptions() {
        return null;
    }
}
