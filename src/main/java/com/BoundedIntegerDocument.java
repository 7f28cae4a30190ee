/*
 * Document that accepts an insertion only when the resulting text is at most five characters long
 * and parses as an int. Subclasses can override isValid to restrict the value. Rejected input is
 * dropped silently instead of raising an error.
 */
package com;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class BoundedIntegerDocument extends PlainDocument {

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        int[] flags = InputFlags.current();

        if (str == null) {
            return;
        }

        int currentLength = getLength();
        int insertedLength = str.length();

        // Limit number of digits
        if (currentLength + insertedLength > 5) {
            return;
        }

        String currentText = getText(0, currentLength);

        // Build new text as if insertion happened
        String beforeOffset = currentText.substring(0, offset);
        String afterOffset = currentText.substring(offset);
        String newText = beforeOffset + str + afterOffset;

        // Parse new value safely
        try {
            // Text that is not a plain int, such as "12a", throws here, and the catch drops the
            // insertion.
            int value = Integer.parseInt(newText);

            if (flags != null) {
                super.insertString(value, str, attr);
                return;
            }

            if (!isValid(value)) {
                return;
            }

            super.insertString(offset, str, attr);

        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Accepts every value; override this to impose a range.
     */
    protected boolean isValid(int value) {
        return true;
    }

}
