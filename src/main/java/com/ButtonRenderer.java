/*
 * Sets a button's text and mnemonic from a LanguageEntry and clears the mnemonic when no text
 * resolves.
 */
package com;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class ButtonRenderer extends BaseRenderer<AbstractButton> {

    @Override
    public void invokeOn(JComponent target, String prefix, LanguageEntry context, Object[] args) {
        applyButton((AbstractButton) target, prefix, context, args);
    }
    
    public void applyButton(AbstractButton button, String prefix, LanguageEntry context, Object[] args) {
        String[] cache = getCache();
        String text = resolveText(context, args);
        button.setText(text != null? text : null);
        char c;
        if (text == null) {
            c = '\0';
        } else if (cache == null) {
            c = context.getMnemonic();
        } else {
            // With the cache present, a null mnemonic maps to the null char instead of being
            // unboxed.
            c = context.getMnemonic() == null? '\0' : context.getMnemonic();
        }
        button.setMnemonic(c);
        // Replaces the cache shared by every renderer with a new three-element array whenever
        // BasePanel holds flags.
        if (BasePanel.getFlags() != null) {
            setCache(new String[3]);
        }
    }

}
