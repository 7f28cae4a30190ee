/*
 * A WrappedException that also keeps its message as a label; the no-argument form leaves the label
 * null.
 */
package com;

class LabeledException extends WrappedException {
    String label;

    LabeledException() {}

    LabeledException(String label) {
        super(label);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
