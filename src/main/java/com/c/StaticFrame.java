/*
 * TitlePane variant that never allows dragging; MinimizeButton reads this to choose its border
 * edges.
 */
package com.c;

import javax.swing.JInternalFrame;

public class StaticFrame extends TitlePane {

    public StaticFrame(JInternalFrame frame) {
        super(frame);
    }

    @Override
    protected boolean isDragAllowed() {
        return false;
    }
}
