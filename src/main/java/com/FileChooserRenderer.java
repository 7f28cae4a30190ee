/*
 * Sets a file chooser's dialog title to the resolved text. A null result is passed on as it is,
 * whereas TextComponentRenderer skips a null result.
 */
package com;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

public class FileChooserRenderer extends BaseRenderer<JFileChooser>{

    @Override
    public void invokeOn(JComponent target, String prefix, LanguageEntry context, Object[] args) {
        applyTitle((JFileChooser) target, prefix, context, args);
    }
    
    public void applyTitle(JFileChooser chooser, String prefix, LanguageEntry context, Object[] args){
        chooser.setDialogTitle(resolveText(context, args));
    }

}
