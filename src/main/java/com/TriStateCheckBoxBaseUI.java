package com;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * The check-box look that the tri-state check box's UI builds on: its icon is painted by the
 * handler that the subclass creates, it follows the box's model and tracks the mouse hovering.
 */
public abstract class TriStateCheckBoxBaseUI extends BasicCheckBoxUI {

    protected AbstractButton owner;
    JCheckBox checkBox;
    protected CheckStateIcon stateUpdater;
    CheckStateIcon delegate;
    Rectangle bounds;
    int iconWidth;
    int iconHeight;
    boolean hovered;
    int hoverState;
    private HoverHandler hoverHandler;
    private javax.swing.event.ChangeListener modelListener;

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        owner = (AbstractButton) component;
        checkBox = (JCheckBox) component;
        stateUpdater = createHandler();
        delegate = stateUpdater;
        iconWidth = stateUpdater.getWidth();
        iconHeight = stateUpdater.getHeight();
        checkBox.setIcon(new ContextIcon(this));
        hoverHandler = new HoverHandler(this);
        checkBox.addMouseListener(hoverHandler);
        modelListener = e -> refreshState();
        checkBox.addChangeListener(modelListener);
    }

    @Override
    public void uninstallUI(JComponent component) {
        checkBox.removeMouseListener(hoverHandler);
        checkBox.removeChangeListener(modelListener);
        checkBox.setIcon(null);
        stateUpdater = null;
        delegate = null;
        super.uninstallUI(component);
    }

    /** The element that draws the check icon and steps between states. */
    protected abstract CheckStateIcon createHandler();

    /** Brings the icon in line with the box's state. */
    protected abstract void refreshState();

    protected boolean isInteractive() {
        return checkBox.isEnabled();
    }

    protected boolean isPressed() {
        return checkBox.getModel().isPressed();
    }

    boolean isDelegating() {
        return delegate != null;
    }

    void paintAt(Graphics2D g2, int x, int y) {
        stateUpdater.paint(checkBox, g2, x, y, iconWidth, iconHeight);
    }

    int getWidth() {
        return stateUpdater.getWidth();
    }

    int getHeight() {
        return stateUpdater.getHeight();
    }
}
