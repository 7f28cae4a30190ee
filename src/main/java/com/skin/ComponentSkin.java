package com.skin;

import java.awt.Insets;

import javax.swing.JComponent;

import com.AbstractPainter;

/**
 * Base of the component skins: the painter's install and uninstall go to the skin's installUI and uninstallUI.
 * While {@code locked}, a skin doesn't follow the focus of its component.
 */
public abstract class ComponentSkin extends AbstractPainter {
    public boolean locked;

    @Override
    public void install(JComponent c) {
        installUI(c);
    }

    @Override
    public void uninstall(JComponent c) {
        uninstallUI(c);
    }

    public void installUI(JComponent c) {
    }

    public void uninstallUI(JComponent c) {
    }

    /**
     * @return the insets of the plain skin, before a subclass adds its border
     */
    public Insets computeInsets(JComponent c) {
        return super.getBorderInsets(c);
    }
}
