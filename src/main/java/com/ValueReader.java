package com;

/**
 * The node-output viewer: NodeOutputRefresher shows, beside the selected output's text, the viewer's status line for
 * that output. Which status a viewer gives is its own (nothing in the sources shows one), so it is its hook.
 */
abstract class ValueReader {
    /** The status line for the output at offset, as the formatter shows it. */
    abstract String describe(NodeOutputFormatter formatter, int offset);

    static String describe(ValueReader viewer, NodeOutputFormatter formatter, int offset) {
        return viewer.describe(formatter, offset);
    }
}
