package com;

/** One open array or object of a StructuredWriter: its state and the scope that holds it. */
class Scope {
    final Scope parent;
    int state;

    Scope(Scope parent, int state) {
        this.parent = parent;
        this.state = state;
    }
}
