package com;

import java.awt.Component;

/**
 * Callback interface that receives a component and an action context.
 */
public interface ComponentAction3 {
    void apply(Component component, LanguageEntry context);
}
