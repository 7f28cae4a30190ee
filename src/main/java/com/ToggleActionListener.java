/*
 * An action listener that copies a SettingsPanel's checkbox state to its option's enabled flag.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener implements ActionListener {
    final SettingsPanel owner;

    ToggleActionListener(SettingsPanel sp) {
        this.owner = sp;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.owner.option.setEnabled(this.owner.checkBox.isSelected());
        // Refreshes only after the option has been updated, so the panel shows the new state.
        this.owner.refresh();
    }
}
