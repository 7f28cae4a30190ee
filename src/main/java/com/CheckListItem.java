package com;

/** An item of a check-box list and whether it is checked. */
public class CheckListItem {
    private final Object value;
    private boolean selected;

    public CheckListItem(Object value) {
        this(value, false);
    }

    public CheckListItem(Object value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public Object getValue() {
        return value;
    }

    /** The item's text; a check-box list keeps the item's renderer under it. */
    public String getDescription() {
        return String.valueOf(value);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
