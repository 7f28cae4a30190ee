/*
 * A plain-text document that throws away any insertion that would push its total length above
 * maxLength. It drops the whole string, not just the part that does not fit, and it applies the
 * limit only while LimitedDocumentGuards.getFlags returns non-null.
 */
package com;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitedDocument extends PlainDocument {
    private int maxLength;

    public LimitedDocument(int maxLength) {
        super();
        this.maxLength = maxLength;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        String[] docQuery = LimitedDocumentGuards.getFlags();

        try {
            if (str != null) {
                // With maxLength 10 and 8 characters already stored, "abc" (total 11) is rejected,
                // while "ab" (total 10) is accepted.
                if (docQuery != null && getLength() + str.length() > maxLength) {
                    return;
                }

                super.insertString(offset, str, attr);
            }
        } catch (BadLocationException e) {
            // The exception goes back to the caller unchanged.
            throw passThrough(e);
        }
    }

    private static BadLocationException passThrough(BadLocationException bl) {
        return bl;
    }
}
