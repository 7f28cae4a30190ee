/*
 * invokeOn is the generic entry point: it casts the component and calls applyTitle, which takes
 * the text from resolveText on the context and results.
 */
package com;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

/**
 * Renderer that sets the text of a {@link JInternalFrame}'s title.
 */
public class InternalFrameTitleBinder extends BaseRenderer<JInternalFrame> {

    public void applyTitle(JInternalFrame frame, String resolvedValue, LanguageEntry ctx, Object[] results) {
        frame.setTitle(resolveText(ctx, results));
    }

    @Override
    public void invokeOn(JComponent component, String resolvedValue, LanguageEntry ctx, Object[] results) {
        // The component must be a JInternalFrame, or the cast throws ClassCastException.
        JInternalFrame frame = (JInternalFrame) component;
        applyTitle(frame, resolvedValue, ctx, results);
    }
}
