/*
 * Sets a JLabel's text to the resolved text; a null result clears the label.
 */
package com;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class LabelRenderer extends BaseRenderer<JLabel> {

    @Override
    public void invokeOn(JComponent target, String prefix, LanguageEntry context, Object[] args) {
        applyLabel((JLabel) target, prefix, context, args);
    }
    
    public void applyLabel(JLabel label, String prefix, LanguageEntry context, Object[] args){
        label.setText(resolveText(context, args));
    }

}
