package com;

import javax.swing.JCheckBox;

/** A check box that a popup-trigger press (usually the right button) toggles as well. */
public class ToggleComponent extends JCheckBox {
    public ToggleComponent(String text) {
        super(text);
        addMouseListener(new PressToggleListener(this));
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
