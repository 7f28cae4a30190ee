/*
 * Forwards the check box's selection state to the controller's alpha setting each time the box
 * fires an action event.
 */
package com.telmevio;

import com.CheckBoxBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener implements ActionListener {
    final CheckBoxBase checkBox;
    final ColorController controller;

    CheckBoxActionListener(ColorController controller, CheckBoxBase checkBox) {
        this.controller = controller;
        this.checkBox = checkBox;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // The state is read when the event arrives, not kept between events.
        controller.setAlphaEnabled(checkBox.isSelected());
    }
}
