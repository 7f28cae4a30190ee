package com;

/** Gives the text of a node's output, in the form that the selected entry names. */
interface NodeOutputFormatter {
    /** The text of the output at offset (0 is the first output). */
    String format(ItemEntry entry, int offset);
}
