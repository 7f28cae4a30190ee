/*
 * Advances the date chooser model by one year each time the bound action, such as a button press,
 * fires.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextYearListener implements ActionListener
{
   final DateChooserModel callback;

    NextYearListener(final DateChooserModel callback) {
        this.callback = callback;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.callback.stepYears(1);
    }
}
