package com;

import javax.swing.JComponent;

/**
 * Base of the panel painters that keep state flags: the opaque flag, and whether the painter follows the focus of
 * its component (checked and not blocked), told through a FlagBinding that sets the flagged state.
 */
public abstract class FlagHolder extends AbstractPainter implements FlagListener {
    protected boolean opaque;
    protected boolean blocked;
    protected boolean checked;
    protected boolean flagged;
    protected FocusTracker focusTracker;

    @Override
    public void install(JComponent c) {
        focusTracker = new FlagBinding(this);
        ComponentBinder.bind(c, focusTracker);
    }

    @Override
    public void uninstall(JComponent c) {
        ComponentBinder.unbind(focusTracker);
        focusTracker = null;
    }

    public void update() {
        refresh();
    }

    @Override
    public void setOpaque(boolean b) {
        opaque = b;
        update();
    }

    @Override
    public void setLocked(boolean b) {
        blocked = b;
        update();
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
        update();
    }

    // The flags below don't change how these painters paint.
    @Override
    public void setEnabled(boolean b) {
    }

    @Override
    public void setVisible(boolean b) {
    }

    @Override
    public void setBounds(boolean x, boolean y, boolean w, boolean h) {
    }

    @Override
    public void setFocusable(boolean b) {
    }

    @Override
    public void setBorderPainted(boolean b) {
    }

    @Override
    public void setSelected(boolean b) {
    }

    @Override
    public void setPadding(boolean b, boolean b1, boolean b2, boolean b3) {
    }

    public void setVisible2(boolean b) {
    }

    public void setActive(boolean b) {
    }
}
