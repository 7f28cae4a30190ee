package com.c;

import com.ComponentGroup;

// Stores the new state in the frame UI and repaints.
class RepaintListener extends ComponentGroup {

    final DesktopFrameUI frameUi;

    RepaintListener(DesktopFrameUI frameUI) {
        frameUi = frameUI;
        super();
    }

    @Override
    public void onStateChanged(boolean selected) {
        frameUi.selected = selected;
        DesktopFrameUI.repaintTarget(frameUi).repaint();
    }
}
