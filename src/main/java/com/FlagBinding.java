/*
 * Reports an enabled state from a FlagHolder's blocked and checked fields and passes flag changes
 * on to that holder, with the reading rule picked by LabelStyleUI.getSeed().
 */
package com;

class FlagBinding extends ComponentGroup {
    final FlagHolder holder;

    @Override
    public boolean isEnabled() {
        // With seed zero, a blocked holder counts as disabled and otherwise its checked value
        // decides; with any other seed the blocked value itself is returned.
        int variant = LabelStyleUI.getSeed();
        boolean value = holder.blocked;
        if (variant == 0) {
            if (value) {
                return false;
            }
            value = holder.checked;
        }
        if (variant != 0) {
            return value;
        }
        if (value) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
        // The field is stored before update runs, so the update sees the new value.
        holder.flagged = flag;
        holder.update();
    }

    FlagBinding(FlagHolder descriptor) {
        holder = descriptor;
    }
}
