/*
 * DecoratedTextField with square corners, the Theme foreground and a PanelPainter, plus a
 * highlighted flag whose setter repaints so the new state shows at once.
 */
package com;

public class HighlightPanel extends DecoratedTextField {
    private boolean highlighted = false;

    public HighlightPanel() {
        super(false);
        
        setArcWidth(0);
        setArcHeight(0);
        setForeground(Theme.foreground);
        setPainter(new PanelPainter());

        if (BasePanel.getState() != null)
            FlowState.set(new int[4]);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        repaint();
    }
}
