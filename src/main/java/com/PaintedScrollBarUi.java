/*
 * Swing scroll bar UI that hands the painting of both arrow buttons and the thumb to
 * ComponentStatePainter fields, each of which starts out unset. installUI and uninstallUI do
 * nothing but listener work: installing creates a ScrollBarFocusBinding and binds it to the bar,
 * and uninstalling unbinds it before the base class cleans up. Each paint hook asks a getter for
 * its painter. The getter chooses by the bar's orientation, the leftToRight flag, inherited state
 * flags and a number read from LabelStyleUI. An alternative painter is picked only when it is set.
 */
package com;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

/**
 * Scroll bar UI that paints buttons, track and thumb through swappable ComponentStatePainter painters; every
 * painter may be null, and a null choice falls back to the base field.
 */
public class PaintedScrollBarUi extends FramePainters.ScrollBarBase {
    /**
     * Gates every alternative painter in the getters below. The constructor sets it false and no
     * code in this class sets it true, so alternatives take effect only once a subclass changes
     * it.
     */
    protected boolean leftToRight;
    protected ComponentStatePainter verticalTrackAltPainter;
    protected ComponentStatePainter horizontalThumbPainter;
    protected ComponentStatePainter verticalIncrementPainter;
    protected ComponentStatePainter verticalDecrementPainter;
    protected ComponentStatePainter horizontalIncrementPainter;
    protected ComponentStatePainter horizontalDecrementAltPainter;
    protected ComponentStatePainter verticalIncrementAltPainter;
    protected ComponentStatePainter horizontalDecrementPainter;
    /**
     * Holds the binding made in installListeners so that uninstallListeners unbinds that same
     * object; it is null outside an install/uninstall pair.
     */
    protected FocusTracker propertyListener;
    protected ComponentStatePainter verticalDecrementAltPainter;
    protected ComponentStatePainter horizontalTrackPainter;
    protected ComponentStatePainter horizontalThumbAltPainter;
    protected ComponentStatePainter horizontalIncrementSelectedPainter;
    protected ComponentStatePainter horizontalIncrementAltPainter;
    protected ComponentStatePainter verticalTrackPainter;

    /**
     * Reads the LabelStyleUI seed before resetting any state, then clears every painter slot and
     * the leftToRight flag, so a new instance has no painters until setters supply them.
     */
    public PaintedScrollBarUi() {
        super();
        // flowKey is a local copy, so incrementing it below reaches LabelStyleUI only through
        // setKey.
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
        this.leftToRight = false;

        // The key is only advanced and stored when a GuardToken is current; otherwise the stored
        // key is left untouched.
        if (GuardToken.current() != null) {
            flowKey++;
            LabelStyleUI.setKey(flowKey);
        }
    }

    /**
     * Runs the base installation first, then resets the inherited installed flag and binds a new
     * ScrollBarFocusBinding that refers back to this UI.
     */
    @Override
    public void installListeners(JScrollBar scrollbar) {
        super.installListeners(scrollbar);
        installed = false;
        this.propertyListener = new ScrollBarFocusBinding(this);
        ComponentBinder.bind(scrollbar, this.propertyListener);
    }

    /**
     * Reverses installListeners in the opposite order: the binding is unbound and the field
     * cleared before the base class removes its own listeners.
     */
    @Override
    public void uninstallListeners(JScrollBar scrollbar) {
        ComponentBinder.unbind(this.propertyListener);
        this.propertyListener = null;
        super.uninstallListeners(scrollbar);
    }

    /**
     * Each getter and setter below reads or replaces one painter field directly, with no checks;
     * passing null clears that slot.
     */
    public ComponentStatePainter getHorizontalDecrementPainter() {
        return this.horizontalDecrementPainter;
    }

    public void setHorizontalDecrementPainter(ComponentStatePainter painter) {
        this.horizontalDecrementPainter = painter;
    }

    public ComponentStatePainter getHorizontalDecrementAltPainter() {
        return this.horizontalDecrementAltPainter;
    }

    public void setHorizontalDecrementAltPainter(ComponentStatePainter painter) {
        this.horizontalDecrementAltPainter = painter;
    }

    public ComponentStatePainter getVerticalDecrementPainter() {
        return this.verticalDecrementPainter;
    }

    public void setVerticalDecrementPainter(ComponentStatePainter painter) {
        this.verticalDecrementPainter = painter;
    }

    public ComponentStatePainter getVerticalDecrementAltPainter() {
        return this.verticalDecrementAltPainter;
    }

    public void setVerticalDecrementAltPainter(ComponentStatePainter painter) {
        this.verticalDecrementAltPainter = painter;
    }

    public ComponentStatePainter getHorizontalIncrementPainter() {
        return this.horizontalIncrementPainter;
    }

    public void setHorizontalIncrementPainter(ComponentStatePainter painter) {
        this.horizontalIncrementPainter = painter;
    }

    public ComponentStatePainter getHorizontalIncrementAltPainter() {
        return this.horizontalIncrementAltPainter;
    }

    public void setHorizontalIncrementAltPainter(ComponentStatePainter painter) {
        this.horizontalIncrementAltPainter = painter;
    }

    public ComponentStatePainter getHorizontalIncrementSelectedPainter() {
        return this.horizontalIncrementSelectedPainter;
    }

    public void setHorizontalIncrementSelectedPainter(ComponentStatePainter painter) {
        this.horizontalIncrementSelectedPainter = painter;
    }

    public ComponentStatePainter getVerticalIncrementPainter() {
        return this.verticalIncrementPainter;
    }

    public void setVerticalIncrementPainter(ComponentStatePainter painter) {
        this.verticalIncrementPainter = painter;
    }

    public ComponentStatePainter getVerticalIncrementAltPainter() {
        return this.verticalIncrementAltPainter;
    }

    public void setVerticalIncrementAltPainter(ComponentStatePainter painter) {
        this.verticalIncrementAltPainter = painter;
    }

    public ComponentStatePainter getVerticalTrackPainter() {
        return this.verticalTrackPainter;
    }

    public void setVerticalTrackPainter(ComponentStatePainter verticalTrackPainter) {
        this.verticalTrackPainter = verticalTrackPainter;
    }

    public ComponentStatePainter getVerticalTrackAltPainter() {
        return this.verticalTrackAltPainter;
    }

    public void setVerticalTrackAltPainter(ComponentStatePainter verticalTrackAltPainter) {
        this.verticalTrackAltPainter = verticalTrackAltPainter;
    }

    public ComponentStatePainter getHorizontalTrackPainter() {
        return this.horizontalTrackPainter;
    }

    public void setHorizontalTrackPainter(ComponentStatePainter painter) {
        this.horizontalTrackPainter = painter;
    }

    public ComponentStatePainter getHorizontalThumbPainter() {
        return this.horizontalThumbPainter;
    }

    public void setHorizontalThumbPainter(ComponentStatePainter painter) {
        this.horizontalThumbPainter = painter;
    }

    public ComponentStatePainter getHorizontalThumbAltPainter() {
        return this.horizontalThumbAltPainter;
    }

    public void setHorizontalThumbAltPainter(ComponentStatePainter horizontalThumbAltPainter) {
        this.horizontalThumbAltPainter = horizontalThumbAltPainter;
    }

    /**
     * While the LabelStyleUI key is nonzero, a disabled bar or a missing painter ends painting
     * early. Otherwise the painter from getFirstButtonPainter fills the whole rectangle r.
     */
    @Override
    protected void paintDecrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        int flowKey = LabelStyleUI.getKey();
        if ((flowKey != 0) && (!super.enabled)) {
            return;
        }
        ComponentStatePainter painter = getFirstButtonPainter(sb);
        if ((flowKey != 0) && (painter == null)) {
            return;
        }
        painter.paint(g, r);
    }

    /**
     * Orientation 0 is JScrollBar.HORIZONTAL, and any other value takes the vertical branch. An
     * alternative is returned only when the seed is zero, leftToRight is true and that alternative
     * is set. For example, a horizontal bar with seed 0, leftToRight true and
     * horizontalDecrementAltPainter null returns horizontalDecrementPainter.
     */
    protected ComponentStatePainter getFirstButtonPainter(JScrollBar sb) {
        int flowKey = LabelStyleUI.getSeed();
        int orientation = sb.getOrientation();
        if (orientation == 0) {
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

    /**
     * Uses the same early returns as paintDecrementButton, but takes its painter from
     * getSecondButtonPainter.
     */
    @Override
    protected void paintIncrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        int flowKey = LabelStyleUI.getKey();
        if ((flowKey != 0) && (!super.enabled)) {
            return;
        }
        ComponentStatePainter painter = getSecondButtonPainter(sb);
        if ((flowKey != 0) && (painter == null)) {
            return;
        }
        painter.paint(g, r);
    }

    /**
     * Has the same shape as getFirstButtonPainter, except it reads the LabelStyleUI key instead of
     * the seed and takes the alternative only when that key is nonzero.
     */
    protected ComponentStatePainter getSecondButtonPainter(JScrollBar sb) {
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

    /**
     * Shrinks the thumb bounds by the thumb insets before painting, and skips painting when there
     * is no painter. For example, bounds (10, 20, 100, 16) with insets top 2, left 3, bottom 2,
     * right 3 paint at (13, 22) with size 94 by 12.
     */
    @Override
    protected void paintThumb(Graphics2D g, JScrollBar sb, Rectangle bounds) {
        ComponentStatePainter painter = getThumbPainter(sb);
        if (painter != null) {
            Insets padding = getThumbInsets(sb);
            painter.paint(g, bounds.x + padding.left, bounds.y + padding.top, bounds.width - padding.left - padding.right, bounds.height - padding.top - padding.bottom);
        }
    }

    /**
     * For each orientation, checks three tiers in order, and only the last one applies when the
     * seed is nonzero. First, the selected painter, when defaultFlag or inverted is set and that
     * painter exists. Second, an alternative, when leftToRight is true and the tested painter
     * exists. Third, the base painter. For example, a vertical bar with seed 0, inverted true and
     * horizontalThumbAltPainter set returns horizontalThumbAltPainter whatever leftToRight holds.
     */
    protected ComponentStatePainter getThumbPainter(JScrollBar sb) {
        int flowKey = LabelStyleUI.getSeed();
        int orientation = sb.getOrientation();
        if (orientation == 0) {
            if ((flowKey == 0) && ((super.defaultFlag) || (super.inverted)) && (this.horizontalIncrementSelectedPainter != null)) {
                return this.horizontalIncrementSelectedPainter;
            }
            // the alternative thumb is chosen by whether the button's alternative painter is set
            if ((flowKey == 0) && (this.leftToRight) && (this.horizontalDecrementAltPainter != null)) {
                return this.horizontalIncrementAltPainter;
            }
            return this.horizontalIncrementPainter;
        }
        if ((flowKey == 0) && ((super.defaultFlag) || (super.inverted)) && (this.horizontalThumbAltPainter != null)) {
            return this.horizontalThumbAltPainter;
        }
        if ((flowKey == 0) && (this.leftToRight) && (this.verticalIncrementAltPainter != null)) {
            return this.horizontalThumbPainter;
        }
        return this.horizontalTrackPainter;
    }

    /**
     * Casts to JScrollBar, so passing any other component type throws ClassCastException; only the
     * listeners are removed here.
     */
    @Override
    public void uninstallUI(JComponent c) {
        uninstallListeners((JScrollBar) c);
    }

    /**
     * Casts to JScrollBar like uninstallUI and installs only the listeners, which sets up the
     * focus binding.
     */
    @Override
    public void installUI(JComponent c) {
        installListeners((JScrollBar) c);
    }
}
