/*
 * Sets a text component's content to the resolved text and leaves the existing content unchanged
 * when nothing resolves.
 */
package com;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public class TextComponentRenderer extends BaseRenderer<JTextComponent> {

    @Override
    public void invokeOn(JComponent target, String prefix, LanguageEntry context, Object[] args) {
        applyText((JTextComponent) target, prefix, context, args);
    }
    
    public void applyText(JTextComponent c, String prefix, LanguageEntry context, Object[] args) {
            String text = resolveText(context, args);
            // Skipping null keeps the current text, since setText(null) would empty the component.
            if (text != null) {
                      c.setText(text);
            }
    }

}
