package com;

/** The characters stored for one id of a ComponentCache, in the order of their indexes. */
final class EditTracker {
    final int id;
    final StringBuilder text = new StringBuilder();
    /** How many of the stored characters may be undone. */
    int undoable;

    EditTracker(int id) {
        this.id = id;
    }

    void insert(char ch, int index, boolean undoable) {
        text.insert(index, ch);
        if (undoable) {
            this.undoable++;
        }
    }

    /** Branch guard: null sends ComponentCache down the path that makes the tracker. */
    static String[] getFlags() {
        return null;
    }
}
