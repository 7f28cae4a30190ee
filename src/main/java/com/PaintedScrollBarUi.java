package com;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

/**
 * Scroll bar UI that paints buttons, track and thumb through swappable Border2 painters; every
 * painter may be null, and a null choice falls back to the base field.
 */
public class PaintedScrollBarUi extends BaseFrame.ScrollBarBase {
    protected boolean leftToRight;
    protected Border2 verticalTrackAltPainter;
    protected Border2 horizontalThumbPainter;
    protected Border2 verticalIncrementPainter;
    protected Border2 verticalDecrementPainter;
    protected Border2 horizontalIncrementPainter;
    protected Border2 horizontalDecrementAltPainter;
    protected Border2 verticalIncrementAltPainter;
    protected Border2 horizontalDecrementPainter;
    protected FocusTracker propertyListener;
    protected Border2 verticalDecrementAltPainter;
    protected Border2 horizontalTrackPainter;
    protected Border2 horizontalThumbAltPainter;
    protected Border2 horizontalIncrementSelectedPainter;
    protected Border2 horizontalIncrementAltPainter;
    protected Border2 verticalTrackPainter;

    public PaintedScrollBarUi() {
        super();
        // The seed is read before the fields are reset so the key update below is based on its
        // value at construction time.
        int flowKey = LabelStyleUI.getSeed();

        this.horizontalDecrementPainter = null;
        this.horizontalDecrementAltPainter = null;
        this.verticalDecrementPainter = null;
        this.verticalDecrementAltPainter = null;
        this.horizontalIncrementPainter = null;
        this.horizontalIncrementAltPainter = null;
        this.horizontalIncrementSelectedPainter = null;
        this.verticalIncrementPainter = null;
        this.verticalIncrementAltPainter = null;
        this.verticalTrackPainter = null;
        this.verticalTrackAltPainter = null;
        this.horizontalTrackPainter = null;
        this.horizontalThumbPainter = null;
        this.horizontalThumbAltPainter = null;
        // Alt painters are only chosen when leftToRight is true, so they stay unused until this
        // flag is set.
        this.leftToRight = false;

        // The key is only advanced and stored when a GuardToken is current; otherwise the stored
        // key is left untouched.
        if (GuardToken.current() != null) {
            flowKey++;
            LabelStyleUI.setKey(flowKey);
        }
    }

    @Override
    public void installListeners(JScrollBar scrollbar) {
        // Base listeners go in first, then the flag is cleared and our own listener is bound on
        // top of them.
        super.installListeners(scrollbar);
        installed = false;
        this.propertyListener = new ScrollBarFocusBinding(this);
        ComponentBinder.bind(scrollbar, this.propertyListener);
    }

    @Override
    public void uninstallListeners(JScrollBar scrollbar) {
        // Unbind before dropping the reference; once the field is null the bound listener can no
        // longer be reached to remove it.
        ComponentBinder.unbind(this.propertyListener);
        this.propertyListener = null;
        super.uninstallListeners(scrollbar);
    }

    public Border2 getHorizontalDecrementPainter() {
        return this.horizontalDecrementPainter;
    }

    public void setHorizontalDecrementPainter(Border2 painter) {
        this.horizontalDecrementPainter = painter;
    }

    public Border2 getHorizontalDecrementAltPainter() {
        return this.horizontalDecrementAltPainter;
    }

    public void setHorizontalDecrementAltPainter(Border2 painter) {
        this.horizontalDecrementAltPainter = painter;
    }

    public Border2 getVerticalDecrementPainter() {
        return this.verticalDecrementPainter;
    }

    public void setVerticalDecrementPainter(Border2 painter) {
        this.verticalDecrementPainter = painter;
    }

    public Border2 getVerticalDecrementAltPainter() {
        return this.verticalDecrementAltPainter;
    }

    public void setVerticalDecrementAltPainter(Border2 painter) {
        this.verticalDecrementAltPainter = painter;
    }

    public Border2 getHorizontalIncrementPainter() {
        return this.horizontalIncrementPainter;
    }

    public void setHorizontalIncrementPainter(Border2 painter) {
        this.horizontalIncrementPainter = painter;
    }

    public Border2 getHorizontalIncrementAltPainter() {
        return this.horizontalIncrementAltPainter;
    }

    public void setHorizontalIncrementAltPainter(Border2 painter) {
        this.horizontalIncrementAltPainter = painter;
    }

    public Border2 getHorizontalIncrementSelectedPainter() {
        return this.horizontalIncrementSelectedPainter;
    }

    public void setHorizontalIncrementSelectedPainter(Border2 painter) {
        this.horizontalIncrementSelectedPainter = painter;
    }

    public Border2 getVerticalIncrementPainter() {
        return this.verticalIncrementPainter;
    }

    public void setVerticalIncrementPainter(Border2 painter) {
        this.verticalIncrementPainter = painter;
    }

    public Border2 getVerticalIncrementAltPainter() {
        return this.verticalIncrementAltPainter;
    }

    public void setVerticalIncrementAltPainter(Border2 painter) {
        this.verticalIncrementAltPainter = painter;
    }

    public Border2 getVerticalTrackPainter() {
        return this.verticalTrackPainter;
    }

    public void setVerticalTrackPainter(Border2 verticalTrackPainter) {
        this.verticalTrackPainter = verticalTrackPainter;
    }

    public Border2 getVerticalTrackAltPainter() {
        return this.verticalTrackAltPainter;
    }

    public void setVerticalTrackAltPainter(Border2 verticalTrackAltPainter) {
        this.verticalTrackAltPainter = verticalTrackAltPainter;
    }

    public Border2 getHorizontalTrackPainter() {
        return this.horizontalTrackPainter;
    }

    public void setHorizontalTrackPainter(Border2 painter) {
        this.horizontalTrackPainter = painter;
    }

    public Border2 getHorizontalThumbPainter() {
        return this.horizontalThumbPainter;
    }

    public void setHorizontalThumbPainter(Border2 painter) {
        this.horizontalThumbPainter = painter;
    }

    public Border2 getHorizontalThumbAltPainter() {
        return this.horizontalThumbAltPainter;
    }

    public void setHorizontalThumbAltPainter(Border2 horizontalThumbAltPainter) {
        this.horizontalThumbAltPainter = horizontalThumbAltPainter;
    }

    @Override
    protected void paintDecrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        // Skipping on a disabled bar or a missing painter only applies while the key is nonzero.
        int flowKey = LabelStyleUI.getKey();
        if ((flowKey != 0) && (!super.enabled)) {
            return;
        }
        Border2 painter = getFirstButtonPainter(sb);
        if ((flowKey != 0) && (painter == null)) {
            return;
        }
        painter.paint(g, r);
    }

    protected Border2 getFirstButtonPainter(JScrollBar sb) {
        int flowKey = LabelStyleUI.getSeed();
        int orientation = sb.getOrientation();
        // Orientation 0 is JScrollBar.HORIZONTAL.
        if (orientation == 0) {
            // The alt painter wins only when the seed is zero, the bar is left-to-right and the
            // alt is set; otherwise the base field is returned, even if it is null.
            if ((flowKey == 0) && (this.leftToRight) && (this.horizontalDecrementAltPainter != null)) {
                return this.horizontalDecrementAltPainter;
            }
            return this.horizontalDecrementPainter;
        }
        if ((flowKey == 0) && (this.leftToRight) && (this.verticalIncrementAltPainter != null)) {
            return this.verticalIncrementAltPainter;
        }
        return this.verticalIncrementPainter;
    }

    @Override
    protected void paintIncrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        int flowKey = LabelStyleUI.getKey();
        if ((flowKey != 0) && (!super.enabled)) {
            return;
        }
        Border2 painter = getSecondButtonPainter(sb);
        if ((flowKey != 0) && (painter == null)) {
            return;
        }
        painter.paint(g, r);
    }

    protected Border2 getSecondButtonPainter(JScrollBar sb) {
        // Unlike the first-button and thumb lookups, this one reads the key rather than the seed
        // and needs it to be nonzero.
        int flowKey = LabelStyleUI.getKey();
        int orientation = sb.getOrientation();
        if (orientation == 0) {
            if ((flowKey != 0) && (this.leftToRight) && (this.verticalDecrementAltPainter != null)) {
                return this.verticalDecrementAltPainter;
            }
            return this.verticalDecrementPainter;
        }
        if ((flowKey != 0) && (this.leftToRight) && (this.verticalTrackAltPainter != null)) {
            return this.verticalTrackAltPainter;
        }
        return this.verticalTrackPainter;
    }

    @Override
    protected void paintThumb(Graphics2D g, JScrollBar sb, Rectangle bounds) {
        Border2 painter = getThumbPainter(sb);
        if (painter != null) {
            // Thumb insets shrink the painted area, for example bounds (10,20,100,16) with
            // left/right 3 and top/bottom 2 paint at (13,22,94,12). Insets wider than the bounds
            // pass a negative size through unchanged.
            Insets padding = getThumbInsets(sb);
            painter.paint(g, bounds.x + padding.left, bounds.y + padding.top, bounds.width - padding.left - padding.right, bounds.height - padding.top - padding.bottom);
        }
    }

    protected Border2 getThumbPainter(JScrollBar sb) {
        int flowKey = LabelStyleUI.getSeed();
        int orientation = sb.getOrientation();
        if (orientation == 0) {
            // The selected painter is checked before the alt one, so defaultFlag or inverted
            // overrides left-to-right styling.
            if ((flowKey == 0) && ((super.defaultFlag) || (super.inverted)) && (this.horizontalIncrementSelectedPainter != null)) {
                return this.horizontalIncrementSelectedPainter;
            }
            // the alternative thumb is chosen by whether the button's alternative painter is set
            if ((flowKey == 0) && (this.leftToRight) && (this.horizontalDecrementAltPainter != null)) {
                return this.horizontalIncrementAltPainter;
            }
            return this.horizontalIncrementPainter;
        }
        // Same priority for the vertical branch: selected first, then alt, then base.
        if ((flowKey == 0) && ((super.defaultFlag) || (super.inverted)) && (this.horizontalThumbAltPainter != null)) {
            return this.horizontalThumbAltPainter;
        }
        if ((flowKey == 0) && (this.leftToRight) && (this.verticalIncrementAltPainter != null)) {
            return this.horizontalThumbPainter;
        }
        return this.horizontalTrackPainter;
    }

    @Override
    public void uninstallUI(JComponent c) {
        // Only listeners are managed here; the base class uninstallUI is not called.
        uninstallListeners((JScrollBar) c);
    }

    @Override
    public void installUI(JComponent c) {
        // Only listeners are installed; the base class installUI is not called.
        installListeners((JScrollBar) c);
    }
}
