/*
 * Pairs a display label with an index for a LabeledValueComboBox; toString returns the label, so
 * list widgets show it as the text.
 */
package com;

class LabeledValue {
    public final String label;
    public final int index;
    final LabeledValueComboBox owner;

    public LabeledValue(LabeledValueComboBox owner, String label, int index) {
        this.owner = owner;
        this.label = label;
        this.index = index;
    }

    @Override
    public String toString() {
        return label;
    }
}
