package com.c;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * The width gap.
 */
class WidthGap extends JComponent {

    final DesktopFrameUI frameUi;

    /**
     * The width gap constructor.
     * 
     * @param frameUI frameUI
     */
    WidthGap(DesktopFrameUI frameUI) {
        super();
        frameUi = frameUI;

        setOpaque(false);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(4 + frameUi.inset, 0);
    }
}
