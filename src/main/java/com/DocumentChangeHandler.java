package com;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Handles document changes for a javax.swing.JTextComponent
 */
public abstract class DocumentChangeHandler implements DocumentListener
{
    /**
     * fired when text is inserted into the document
     */
    @Override
    public void insertUpdate(DocumentEvent de)
    {
        handleChange(de);
    }

    @Override
    public void removeUpdate(DocumentEvent de)
    {
        handleChange(de);
    }
    @Override
    public void changedUpdate(DocumentEvent de)
    {
        handleChange(de);
    }

    /**
     * Fired when a change to the document occurs
     * @param de The DocumentEvent
     */
    abstract public void handleChange(DocumentEvent de);

    /**
     * Get the text that occupies the document
     * @param de the event object
     * @return the text of the document, null if it cannot be read
     */
    protected String getDocumentText(DocumentEvent de)
    {
        Document doc = de.getDocument();
        String text = null;
        try
        {
            text = doc.getText(0, doc.getLength());
        }
        catch (BadLocationException e)
        {
            text = null;
        }
        return text;
    }
}
