package com;

import javax.swing.JComboBox;

/** A combo box of numbered options: each shows its label and knows its place. */
public class OptionComboBox extends JComboBox {
    public Option addOption(String label) {
        Option option = new Option(this, label, getItemCount());
        addItem(option);
        return option;
    }
}
