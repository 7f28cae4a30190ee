/*
 * Renders a FileField by setting its value to a label resolved through the inherited resolve with
 * the given context and position arguments. The label is built once when the class loads.
 */
package com;

import javax.swing.JComponent;

public class FileFieldRenderer extends BaseRenderer<FileField>
{
    public FileFieldRenderer()
    {}

    @Override
    public void invokeOn(final JComponent source, String value, LanguageEntry context, Object[] pos)
    {
        // A source that is not a FileField makes this cast throw ClassCastException.
        invoke((FileField) source, value, context, pos);
    }

    public void invoke(final FileField source, String value, LanguageEntry context, Object[] pos)
    {
        source.setValue(resolve(label, true, context, pos));
    }

    private static final String label;

    static
    {
        // decode the label text
        char[] chars = "".toCharArray();
        int i = 0;
        do
        {
            int key;
            // Each character is XORed with 30 XOR a key chosen by its index modulo 7, so the keys
            // repeat every seven characters.
            switch (i % 7)
            {
                case 0:
                    key = 33;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 27;
                    break;
                case 3:
                    key = 25;
                    break;
                case 4:
                    key = 7;
                    break;
                case 5:
                    key = 26;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (30 ^ key));
            i++;
        }
        while (i < chars.length);
        label = new String(chars).intern();
    }
}
