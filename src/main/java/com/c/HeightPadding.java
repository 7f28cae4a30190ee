/*
 * Invisible spacer whose preferred height is four pixels plus the owning DesktopFrameUI's inset,
 * read on every call so it follows inset changes.
 */
package com.c;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * The height padding.
 */
class HeightPadding extends JComponent {

    final DesktopFrameUI frameUi;

    /**
     * HeightPadding constructor.
     * 
     * @param frameUI frameUI
     */
    HeightPadding(DesktopFrameUI frameUI) {
        super();
        frameUi = frameUI;

        setOpaque(false);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(0, 4 + frameUi.inset);
    }
}
