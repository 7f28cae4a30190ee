package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CallbackActionListener implements ActionListener
{
   final DateChooserModel callback;

    CallbackActionListener(final DateChooserModel callback) {
        this.callback = callback;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.callback.stepYears(1);
    }
}
