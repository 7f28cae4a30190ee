package com;

import java.util.Map;

import javax.swing.JComponent;

/**
 * Per-component style settings that a skin binder reads: property overrides and painters of its own, both kept
 * as client properties of the component.
 */
public final class StyleRegistry {
    /** Client property: Map of painter name to a Map of property overrides for that painter. */
    public static final String PROPERTY_OVERRIDES = "StyleRegistry.propertyOverrides";
    /** Client property: Map of painter name to the painter to install instead of the skin's. */
    public static final String CUSTOM_UI_HANDLERS = "StyleRegistry.customUiHandlers";

    private StyleRegistry() {
    }

    public static Map<String, Object> getPropertyOverrides(JComponent component) {
        return (Map<String, Object>) component.getClientProperty(PROPERTY_OVERRIDES);
    }

    public static Map<String, ComponentDelegate> getCustomUiHandlers(JComponent component) {
        return (Map<String, ComponentDelegate>) component.getClientProperty(CUSTOM_UI_HANDLERS);
    }

    /** Whether a missing painter is an error rather than a null value. */
    public static boolean isStrictMode() {
        return false;
    }
}
