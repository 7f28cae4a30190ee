package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder5 implements ActionListener {
    final ComboBoxBinding binding;

    ActionForwarder5(ComboBoxBinding binding) {
        this.binding = binding;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        binding.componentChanged();
    }
}
