package com;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/** Saves the scroll bar's position when it moves. */
class ScrollAdjustmentListener implements AdjustmentListener {
    final ScrollBarBinding binding;

    ScrollAdjustmentListener(ScrollBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e) {
        binding.componentChanged();
    }
}
