/*
 * Swing UI delegate whose createUI returns a new PropertyUI for each component, and whose property
 * prefix is a string built once in the static initializer.
 */
package com;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class PropertyUI extends BaseUI {
    private static final String propertyPrefix;

    static {
        // Each character is XORed with 1 and with a mask chosen by position modulo 7, and the
        // result is interned so every instance returns the same String.
        char[] arr = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 101; break;
                case 1: mask = 66; break;
                case 2: mask = 25; break;
                case 3: mask = 82; break;
                case 4: mask = 75; break;
                case 5: mask = 26; break;
                default: mask = 81; break;
            }
            arr[i] = (char) (arr[i] ^ (1 ^ mask));
            i++;
        } while (i < arr.length);
        propertyPrefix = new String(arr).intern();
    }

    public static ComponentUI createUI(JComponent c) {
        return new PropertyUI();
    }

    @Override
    protected String getPropertyPrefix() {
        return propertyPrefix;
    }
}
