package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Saves the selected tab when it changes. */
class TabChangeListener implements ChangeListener {
    final TabbedPaneBinding binding;

    TabChangeListener(TabbedPaneBinding binding) {
        this.binding = binding;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        binding.componentChanged();
    }
}
