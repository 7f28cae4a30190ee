package com;

import javax.swing.BorderFactory;
import javax.swing.JSeparator;

/**
 * A separator line with an empty gap around it. Its static members are guards read by GradientSeparatorUI:
 * a non-null marker sends it down its real path.
 */
public class GapSeparator extends JSeparator {
    private static final String MARKER = "";

    public GapSeparator(boolean vertical, int gap, boolean shown) {
        super(vertical ? VERTICAL : HORIZONTAL);
        setBorder(BorderFactory.createEmptyBorder(gap, gap, gap, gap));
        setVisible(shown);
    }

    public static String getMarker() {
        return MARKER;
    }

    public static void report(String value) {
    }
}
