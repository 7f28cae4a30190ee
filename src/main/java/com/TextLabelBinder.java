/*
 * Fills a KeyedLabel from a language entry. invokeOn casts the component and passes it to
 * bindLabel, which sets the visible text from resolveText and the key text from resolveKey. The
 * key text is looked up under a fixed key that is built once when the class loads.
 */
package com;

import javax.swing.JComponent;

public class TextLabelBinder extends BaseRenderer<KeyedLabel> {
    /**
     * Computed once by unmask and shared by every bindLabel call.
     */
    private static final String lookupKey = unmask("".toCharArray());

    // Strings are stored XOR-masked and unmasked once when the class is loaded.
    private static String unmask(char[] chars) {
        // Each char is XORed in place with 109 XOR a mask chosen by its position modulo 7;
        // position 9, for example, takes the case-2 mask. The result is interned so equal strings
        // share one instance.
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 5;
                    break;
                case 1:
                    mask = 43;
                    break;
                case 2:
                    mask = 78;
                    break;
                case 3:
                    mask = 40;
                    break;
                case 4:
                    mask = 30;
                    break;
                case 5:
                    mask = 58;
                    break;
                default:
                    mask = 16;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (109 ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    /**
     * Both texts come from the same ctx and results; only the key text goes through lookupKey.
     */
    public void bindLabel(KeyedLabel label, String resolvedValue, LanguageEntry ctx, Object[] results) {
        label.setText(resolveText(ctx, results));
        label.setKeyText(resolveKey(lookupKey, ctx, results));
    }

    @Override
    public void invokeOn(JComponent component, String resolvedValue, LanguageEntry ctx, Object[] results) {
        bindLabel((KeyedLabel) component, resolvedValue, ctx, results);
    }
}
