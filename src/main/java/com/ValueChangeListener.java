/*
 * Records a ResizableWindow slider's new value, marks the window as changed, and repaints it.
 */
package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ValueChangeListener implements ChangeListener {
    final ResizableWindow owner;

    ValueChangeListener(ResizableWindow rw) {
        this.owner = rw;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        boolean rawBit0 = ModeFlags.mode() == 0;
        this.owner.changed = true;
        this.owner.value = ResizableWindow.sliderOf(this.owner).getValue();
        // The layout is redone only in mode 0, when a linked view exists and the detail panel is
        // visible; the parent's doLayout then applies the new sizes.
        if (rawBit0 && ResizableWindow.linkedViewOf(this.owner) != null && this.owner.detailPanel.isVisible()) {
            this.owner.relayout();
            this.owner.detailPanel.getParent().doLayout();
        }
        this.owner.repaint();
    }
}
