/*
 * Fills a TextComponent's main and secondary text from a LanguageEntry. With the shared cache
 * present, the default lookup sets the main text, and a second lookup under the key defaultText
 * sets the secondary text. Without the cache, the default lookup goes to the secondary text
 * instead.
 */
package com;

import javax.swing.JComponent;

public class TextFormatter extends BaseRenderer<TextComponent> {

    private static final String defaultText;

    static {
        // Builds defaultText by XORing each char with 17 combined with a mask that cycles through
        // seven values by position.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 115;
                    break;
                case 1:
                    mask = 74;
                    break;
                case 2:
                    mask = 105;
                    break;
                case 3:
                    mask = 118;
                    break;
                case 4:
                    mask = 3;
                    break;
                case 5:
                    mask = 60;
                    break;
                default:
                    mask = 69;
                    break;
            }
            // The mask for position i is picked by i % 7, so positions 0 and 7 share a value.
            chars[i] = (char) (chars[i] ^ (17 ^ mask));
            i++;
        } while (i < length);
        defaultText = new String(chars).intern();
    }

    @Override
    public void invokeOn(JComponent target, String prefix, LanguageEntry context, Object[] args) {
        applyText((TextComponent) target, prefix, context, args);
    }
    
    public void applyText(TextComponent c, String prefix, LanguageEntry context, Object[] args) {
        String[] cache = getCache();
        String text = resolveText(context, args);
        if (cache != null) {
            if (text != null) {
                c.setText(text);
            }
            // A null result here leaves the secondary text unchanged.
            text = resolveKey(defaultText, context, args);
        }
        if (text != null) {
            c.setSecondaryText(text);
        }
    }

}
