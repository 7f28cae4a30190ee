package com;

import javax.swing.JComponent;

/**
 * A component that fills one corner of a panel; its style index tells which corner (see CornerGlowPainter).
 */
public class StyledComponent extends JComponent {
    private final int styleIndex;

    public StyledComponent(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public int getStyleIndex() {
        return styleIndex;
    }
}
