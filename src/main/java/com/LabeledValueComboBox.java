package com;

import javax.swing.JComboBox;

/** A combo box of labels; each entry keeps its label's index. */
class LabeledValueComboBox extends JComboBox {
    LabeledValueComboBox(String[] labels) {
        for (int i = 0; i < labels.length; i++) {
            addItem(new LabeledValue(this, labels[i], i));
        }
    }
}
