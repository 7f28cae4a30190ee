/*
 * Action listener that makes the host view's controller update, passing false then true.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickActionListener implements ActionListener
{
    final ViewHost panel;

    ClickActionListener(ViewHost host)
    {
        panel = host;
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        panel.controller.update(false, true);
    }
}
