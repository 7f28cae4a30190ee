package com;

/**
 * One text entry of a dictionary: its key (name) and text.
 */
public class TreeEntry {
    private String name;
    private String text;

    public TreeEntry(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public TreeEntry copy() {
        return new TreeEntry(name, text);
    }
}
