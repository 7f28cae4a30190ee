/*
 * Abstract icon that shows a check state as a baseline plus an optional override, and leaves
 * painting, sizing and refreshing to subclasses; setBaseline clears the override and refreshes,
 * while setOverride only swaps state.
 */
package com;

import java.awt.Component;
import java.awt.Graphics2D;

public abstract class CheckStateIcon 
{
    protected boolean visible = true;
    protected CheckState baseline = CheckState.unchecked;
    protected CheckState override = null;
    
    public boolean isVisible(){
        return visible;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public CheckState getBaseline() {
        return baseline;
    }

    public void setBaseline(CheckState pt) {
        baseline = pt;
        override = null;
        this.refresh();
    }

    public CheckState getOverride() {
        return override;
    }

    public void setOverride(CheckState pt) {
        // Unless CheckBoxBase.keepsBaseline() is true, any existing override is folded into the
        // baseline before it is replaced; no refresh is triggered here.
        baseline = CheckBoxBase.keepsBaseline() ? baseline : (override != null ? override : baseline);
        override = pt;
    }

    public abstract void refreshState();

    public abstract void refresh();

    public abstract boolean isActive();

    public abstract void dispose();
    
    public abstract int getWidth();
    public abstract int getHeight();

    public abstract void paint(Component c, Graphics2D g2, int x, int y, int checkboxSize, int w);
}
