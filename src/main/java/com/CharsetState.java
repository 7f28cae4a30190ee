package com;

/**
 * The terminal's character sets as a saved cursor keeps them: the four graphic sets G0 to G3, the sets invoked
 * into GL and GR, and a single shift. The emulator that holds this state is not in the sources.
 */
public interface CharsetState {

    /** The set invoked into GL. */
    Slot getColumns();

    /** The set invoked into GR. */
    Slot getRows();

    /** The set a single shift invokes for the next character, or -1. */
    int getDepth();

    /** Graphic set G0 to G3. */
    Slot getChild(int index);

    /** One graphic set: its number and the character set designated to it. */
    interface Slot {
        int getCount();

        CharMap toCharMap();
    }
}
