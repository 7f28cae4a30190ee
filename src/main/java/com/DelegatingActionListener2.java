package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener2 implements ActionListener
{

    final ClickTarget target;

    DelegatingActionListener2(ClickTarget clicktarget)
    {
        target = clicktarget;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        target.click();
    }
}
