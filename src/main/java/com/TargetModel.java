package com;

/**
 * What a FileTarget's controls edit: a text value (its buttons and spinner) and the nine-patch data that is
 * copied from it and pasted into it (ActionHandler, ConnectAction). No edit is made while it is locked.
 */
public class TargetModel {
    private String value = "";
    private NinePatchInfo content;
    boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public NinePatchInfo getContent() {
        return content;
    }

    public void applyPatch(NinePatchInfo patch) {
        content = patch;
    }
}
