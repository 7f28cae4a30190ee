package com;

/**
 * Told by a {@link ComponentDelegate} that the component it paints must be repainted or laid out again.
 */
public interface PainterChangeListener {

    void repaint();

    void revalidate();
}
