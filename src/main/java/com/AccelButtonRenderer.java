/*
 * Applies resolved text, a mnemonic and a keyboard accelerator to a Swing button. One hotkey
 * binding per button is kept in the inherited registry, so each call releases the earlier binding
 * before it binds the new one.
 */
package com;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class AccelButtonRenderer extends ComponentKeyRegistry<AbstractButton> {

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
            // While the shared cache is set, a missing mnemonic becomes the null char, which
            // leaves the button without a mnemonic.
            c = context.getMnemonic() == null? '\0' : context.getMnemonic();
        }
        button.setMnemonic(c);
        // Releases the binding left by an earlier call; register below then overwrites the map
        // entry.
        if (cache == null || isRegistered(button)) {
            HotkeyRegistry.release(lookup(button));
        }
        String acce = context.getAccelerator();
        if (cache == null || acce != null) {
            if (cache != null) {
                acce = context.getAccelerator();
            }
            // getKeyStroke parses text such as "control S" and returns null for null or badly
            // formed text, so nothing new is bound in that case.
            KeyStroke stroke = KeyStroke.getKeyStroke(acce);
            if (cache == null || stroke != null) {
                register(button, HotkeyRegistry.bind(button, WindowUtils.toShortcut(stroke))); 
            }
        }
        if (cache == null) {
            BasePanel.setFlags(new String[4]);
        }
    }
	
}
