package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TimerTickListener implements ActionListener {
    final DialogHost dialog;

    TimerTickListener(DialogHost dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean rendering = ClockState.isRunning();
        DialogHost dialog = this.dialog;
        int count = DialogHost.getCount(dialog);

        if (rendering) {
            if (count < dialog.panel.getIndex() * 2) {
                DialogHost.setTarget(dialog, ColorPanel.childOf(dialog.panel));
                if (!rendering) DialogHost.setPhase(dialog, 0);
            } else {
                DialogHost.setPhase(dialog, 0);
            }
        }

        if (!rendering || dialog.isVisible()) {
            dialog.repaint();
        }
    }
}
