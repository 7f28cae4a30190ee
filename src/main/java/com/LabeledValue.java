package com;

class LabeledValue {
    public final String label;
    public final int index;
    final LabeledValueOwner owner;

    public LabeledValue(LabeledValueOwner owner, String label, int index) {
        this.owner = owner;
        this.label = label;
        this.index = index;
    }

    @Override
    public String toString() {
        return label;
    }
}
