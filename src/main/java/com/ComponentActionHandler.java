/*
 * Invokes a named method, with arguments and a LanguageEntry, on Swing components.
 */
package com;

import javax.swing.JComponent;

public interface ComponentActionHandler {

    Class targetType();

    void invokeOn(JComponent target, String methodName, LanguageEntry ctx,
            Object args[]);
}
