/*
 * Action listener that clears the selection of a DateChooserModel by setting its selected index to
 * -1, whatever action fired.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener implements ActionListener {
    final DateChooserModel target;

    ClearSelectionListener(DateChooserModel target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        target.setSelectedIndex(-1);
    }
}
