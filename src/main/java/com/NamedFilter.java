/*
 * Sets up a ParamFilterBase whose name is a label built once in the static block, each character
 * XORed with the key and one of seven constants picked by position modulo 7, and marks it enabled
 * when constructed.
 */
package com;

public class NamedFilter
extends ParamFilterBase {
    private static final String label;

    static {
        // decodes the label in place
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 115;
        do {
            chars[index] = (char)(chars[index] ^ (key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 111 : 18) : 53) : 120) : 90) : 116) : 91)));
            ++index;
        } while (index < length);
        label = new String(chars).intern();
    }

    public NamedFilter() {
        this.name = label;
        this.enabled = true;
    }
}
