package com;

/** A named item; its group is the item it is listed under. */
class ListItem {
    private final String name;
    private final ListItem group;

    ListItem(String name, ListItem group) {
        this.name = name;
        this.group = group;
    }

    String getName() {
        return name;
    }

    ListItem getGroup() {
        return group;
    }
}
