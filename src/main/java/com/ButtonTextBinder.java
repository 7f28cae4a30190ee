/*
 * Fills a JButtonLabel from a language entry. invokeOn casts the component and passes it to
 * bindButton, which sets the visible text from resolveText and the key text from resolveKey. The
 * key text is looked up under a fixed key that is built once when the class loads.
 */
package com;

import javax.swing.JComponent;

public class ButtonTextBinder extends BaseRenderer<JButtonLabel> {
    /**
     * Computed once by unmask and shared by every bindButton call.
     */
    private static final String lookupKey = unmask("".toCharArray());

    // Strings are stored XOR-masked and unmasked once when the class is loaded.
    private static String unmask(char[] chars) {
        // Each char is XORed in place with 49 XOR a mask chosen by its position modulo 7; position
        // 8, for example, takes the case-1 mask. The result is interned so equal strings share one
        // instance.
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 13;
                    break;
                case 1:
                    mask = 124;
                    break;
                case 2:
                    mask = 33;
                    break;
                case 3:
                    mask = 82;
                    break;
                case 4:
                    mask = 103;
                    break;
                case 5:
                    mask = 22;
                    break;
                default:
                    mask = 104;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (49 ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    /**
     * Both texts come from the same ctx and results; only the key text goes through lookupKey.
     */
    public void bindButton(JButtonLabel button, String resolvedValue, LanguageEntry ctx, Object[] results) {
        button.setText(resolveText(ctx, results));
        button.setKeyText(resolveKey(lookupKey, ctx, results));
    }

    @Override
    public void invokeOn(JComponent component, String resolvedValue, LanguageEntry ctx, Object[] results) {
        bindButton((JButtonLabel) component, resolvedValue, ctx, results);
    }
}
