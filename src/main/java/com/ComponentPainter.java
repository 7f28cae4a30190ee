/*
 * Declares a painter that draws inside a given rectangle of a Swing component and can be told to
 * refresh.
 */
package com;

import java.awt.Rectangle;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

public interface ComponentPainter {
    public void paintBounds(@NotNull JComponent component, @NotNull Rectangle bounds);

    public void refresh();
}
