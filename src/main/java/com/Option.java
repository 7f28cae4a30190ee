package com;

class Option {
    public final String label;
    public final int index;
    final Owner3 outer;

    public Option(Owner3 owner, String label, int index) {
        outer = owner;
        this.label = label;
        this.index = index;
    }

    @Override
    public String toString() {
        return label;
    }
}
