package com;

import javax.swing.event.DocumentEvent;

/**
 * Permits constructing a listener for number text that is entered into a JTextField
 */
public abstract class IntegerDocumentListener extends DocumentChangeHandler
{
    public IntegerDocumentListener()
    {
    }

    /**
     * Called when a change to the text of a JTextField occurs
     * @param value The value of the integer that was put into the JTextField, null if the text is not an integer
     * @param event The event object
     */
    abstract public void onNumber(Integer value, DocumentEvent event);

    @Override
    public void handleChange(DocumentEvent event)
    {
        try
        {
            onNumber(Integer.parseInt(getDocumentText(event)), event);
        }
        catch (Throwable t)
        {
            onNumber(null, event);
        }
    }
}
