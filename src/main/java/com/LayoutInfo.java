package com;

/**
 * Told by a {@link ComponentDelegate} that the component it paints must be repainted or laid out again.
 */
public interface LayoutInfo {

    void repaint();

    void revalidate();
}
