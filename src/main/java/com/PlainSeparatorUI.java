/*
 * Separator delegate that inherits all painting, sizing and properties from GradientSeparatorUI;
 * only its factory differs.
 */
package com;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class PlainSeparatorUI extends GradientSeparatorUI
{
    public static ComponentUI createUI(JComponent component)
    {
        return new PlainSeparatorUI();
    }
}
