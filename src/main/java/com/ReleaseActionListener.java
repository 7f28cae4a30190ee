/*
 * On an action, replaces the value of the FileTarget's model with TextUtil.normalize applied to
 * that value.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReleaseActionListener
implements ActionListener {
    final FileTarget target;

    ReleaseActionListener(FileTarget fileTarget) {
        this.target = fileTarget;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        int[] flags = FileTarget.getFlags();
        TargetModel model = FileTarget.getModel(this.target);
        // The lock check applies only when FileTarget.getFlags returns null; a locked model then
        // leaves the value unchanged.
        if (flags == null) {
            if (model.isLocked()) return;
            model = FileTarget.getModel(this.target);
        }
        // The model is read again here, so the value that gets normalized is the one current at
        // this point.
        model.setValue(TextUtil.normalize(FileTarget.getModel(this.target).getValue()));
    }
}
