/*
 * Holds a label and an index for an entry of an OptionComboBox, and toString shows the label as
 * the entry's text.
 */
package com;

class Option {
    public final String label;
    public final int index;
    final OptionComboBox outer;

    public Option(OptionComboBox owner, String label, int index) {
        outer = owner;
        this.label = label;
        this.index = index;
    }

    @Override
    public String toString() {
        return label;
    }
}
