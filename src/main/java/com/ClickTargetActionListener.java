/*
 * Adapts a ClickTarget to Swing's ActionListener, so each action event calls click() on the stored
 * target.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickTargetActionListener implements ActionListener
{

    final ClickTarget target;

    ClickTargetActionListener(ClickTarget clicktarget)
    {
        target = clicktarget;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        target.click();
    }
}
