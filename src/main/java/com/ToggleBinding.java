/*
 * Reports an enabled state from a LabelStyleUI's locked and selected fields and sends flag changes
 * to its active field, with the rule picked by LabelStyleUI.getKey().
 */
package com;

class ToggleBinding extends ComponentGroup {

    final LabelStyleUI ui;

    @Override
    public boolean isEnabled() {
        // With a nonzero key, a locked UI counts as disabled and otherwise selected decides; with
        // key zero, locked is returned as is.
        int mode = LabelStyleUI.getKey();
        boolean value = ui.locked;
        if (mode != 0) {
            if (value) {
                return false;
            }
            value = ui.selected;
        }
        if (mode == 0) {
            return value;
        }
        if (value) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
        // The field is set before refresh runs, so the refresh sees the new value.
        ui.active = flag;
        ui.refresh();
    }

    ToggleBinding(LabelStyleUI labelstyleui) {
        ui = labelstyleui;
    }
}
