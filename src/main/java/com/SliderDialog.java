package com;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JSlider;

/**
 * A dialog with a slider and a button (SliderChangeRelay, SliderDialogCloseListener). Nothing in the sources opens it
 * or shows what its value sets: a move of the slider is told to the dialog's "value" property listeners, and
 * the button closes the dialog.
 */
class SliderDialog extends JDialog {
    final JSlider slider = new JSlider();
    final JButton button = new JButton();
    private int value = slider.getValue();

    SliderDialog() {
        slider.addChangeListener(new SliderChangeRelay(this));
        button.addActionListener(new SliderDialogCloseListener(this));
        add(slider, BorderLayout.CENTER);
        add(button, BorderLayout.SOUTH);
        pack();
    }

    static SliderDialog getHandler(SliderDialog dialog) {
        return dialog;
    }

    void handleAction() {
        dispose();
    }

    static void onStateChanged(SliderDialog dialog) {
        int old = dialog.value;
        dialog.value = dialog.slider.getValue();
        dialog.firePropertyChange("value", old, dialog.value);
    }
}
