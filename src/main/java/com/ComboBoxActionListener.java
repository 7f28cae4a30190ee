/*
 * Relays every action event to the binding's componentChanged, ignoring the event's details.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboBoxActionListener implements ActionListener {
    final ComboBoxBinding binding;

    ComboBoxActionListener(ComboBoxBinding binding) {
        this.binding = binding;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        binding.componentChanged();
    }
}
