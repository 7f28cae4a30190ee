/*
 * Invisible spacer with zero preferred height and a preferred width of four pixels plus
 * frameUi.inset, recomputed on every call.
 */
package com.c;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * The width padding.
 */
class WidthPadding extends JComponent {

    final DesktopFrameUI frameUi;

    /**
     * WidthPadding constructor.
     * 
     * @param frameUI frameUI
     */
    WidthPadding(DesktopFrameUI frameUI) {
        super();
        frameUi = frameUI;

        setOpaque(false);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(4 + frameUi.inset, 0);
    }
}
