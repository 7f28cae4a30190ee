package com;

import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.JTextComponent;

/**
 * Text UI that refreshes its component whenever a property of the component changes.
 */
public abstract class BaseUI extends BasicTextUI {
    private PropertyListener propertyListener;

    @Override
    protected void installListeners() {
        super.installListeners();
        propertyListener = new PropertyListener(this);
        getComponent().addPropertyChangeListener(propertyListener);
    }

    @Override
    protected void uninstallListeners() {
        getComponent().removePropertyChangeListener(propertyListener);
        propertyListener = null;
        super.uninstallListeners();
    }

    /** Lays out and repaints the component after a change of one of its properties. */
    protected void refreshState() {
        JTextComponent component = getComponent();
        component.revalidate();
        component.repaint();
    }
}
