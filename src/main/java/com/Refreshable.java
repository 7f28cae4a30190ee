package com;

/**
 * Told when a renderer changed so that the components showing it repaint or lay out again.
 */
public interface Refreshable {

    void repaintAll();

    void revalidateAll();
}
