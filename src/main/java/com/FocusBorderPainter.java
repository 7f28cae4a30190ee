/*
 * Paints an OverlayPanel's border in the accent colour when the host counts as focused, and in the
 * neutral colour otherwise. The outline comes from the panel's getShape, and the stroke width
 * comes from the host. Both paint entry points cast their component and delegate to
 * paintFocusBorder.
 */
package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.painter.ComponentPainter;

/**
 * Выделитель при фокусе для объекта.
 *
 */
public class FocusBorderPainter extends ComponentPainter {
    /**
     * Panel whose host supplies focusability, activity and stroke width, and whose getShape gives
     * the outline.
     */
    final OverlayPanel panel;

    protected FocusBorderPainter(OverlayPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Отрисовка бордера при фокусе
     */
    public void paintFocusBorder(Graphics2D g2, Rectangle clipBounds, OverlayPanel component) {
        String[] roots = BoundsOwner.getRoot();
        Shape shape = panel.getShape(component);
        // Starts from the host's focusability; when roots is non-null, this alone decides the
        // colour.
        boolean isFocusOwner = OverlayPanel.getHost(panel).isFocusable();

        // With roots null, the state narrows in three steps: focusable, then active, then this
        // painter's focused flag. The first step that fails paints neutral and returns.
        if (roots == null) {
            if (!isFocusOwner) {
                BorderPainter.paintBorder(g2, component, shape,
                        LookDefaults.neutral, OverlayPanel.getHost(panel).getStrokeWidth(),
                        true, getStyle());
                return;
            }
            isFocusOwner = OverlayPanel.getHost(panel).isActive();
        }
        if (roots == null) {
            if (!isFocusOwner) {
                BorderPainter.paintBorder(g2, component, shape,
                        LookDefaults.neutral, OverlayPanel.getHost(panel).getStrokeWidth(),
                        true, getStyle());
                return;
            }
            // The focused flag belongs to the ComponentPainter base.
            isFocusOwner = focused;
        }
        // Example: roots null, and the host is focusable and active with focused true, gives the
        // accent colour.
        Color color = isFocusOwner ? LookDefaults.accent : LookDefaults.neutral;
        BorderPainter.paintBorder(g2, component, shape,
                color, OverlayPanel.getHost(panel).getStrokeWidth(), true,
                getStyle());

    }

    @Override
    public void paintPanel(Graphics2D g2, Rectangle clip, JPanel panel) {
        // The cast requires an OverlayPanel; any other panel throws ClassCastException.
        paintFocusBorder(g2, clip, (OverlayPanel) panel);
    }

    @Override
    public void paintComponent(Graphics2D g2, Rectangle clip, JComponent comp) {
        paintFocusBorder(g2, clip, (OverlayPanel) comp);
    }
}
