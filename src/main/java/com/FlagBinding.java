package com;

class FlagBinding extends ComponentGroup {
    final LabelStyleUI holder;

    @Override
    public boolean isEnabled() {
        int variant = LabelStyleUI.getSeed();
        boolean value = holder.locked;
        if (variant == 0) {
            if (value) {
                return false;
            }
            value = holder.selected;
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
        holder.active = flag;
        holder.refresh();
    }

    FlagBinding(LabelStyleUI descriptor) {
        holder = descriptor;
    }
}
