/*
 * Action listener that turns each action event into click(true) on its date text field.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickableActionListener implements ActionListener {
    final DateTextField target;

    ClickableActionListener(DateTextField clickable) {
        this.target = clickable;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        target.click(true);
    }
}
