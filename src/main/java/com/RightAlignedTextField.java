/*
 * Cell editor whose JTextField component shows its text right-aligned.
 */
package com;

import javax.swing.JTextField;

public class RightAlignedTextField extends ConstructorCellEditor
{
    public RightAlignedTextField()
    {
        ((JTextField) getComponent()).setHorizontalAlignment(JTextField.RIGHT);
    }
}
