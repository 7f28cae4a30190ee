package com.c;

import com.ComponentGroup;

// Stores the new state in the frame UI and repaints.
class RepaintListener extends ComponentGroup {

    final DesktopFrameUI frameUi;

    RepaintListener(DesktopFrameUI frameUI) {
        super();
        frameUi = frameUI;
    }

    @Override
    public void setFlag(boolean selected) {
        frameUi.selected = selected;
        DesktopFrameUI.repaintTarget(frameUi).repaint();
    }
}
