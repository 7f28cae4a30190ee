package com;

/**
 * A named item associated with an owner.
 */
public class NamedItem extends LazyTreeNode {

    protected String name;
    protected TreeItemKind owner;
    protected long timestamp;

    /**
     * Constructs a NamedItem with the specified name and owner.
     *
     * @param name the name of the item
     * @param owner the owner holding this item
     */
    public NamedItem(String name, TreeItemKind owner) {
        this.name = name;
        this.owner = owner;
        this.timestamp = 0;
    }

    /**
     * Gets the name of this item.
     *
     * @return the item name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of this item.
     *
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the owner of this item.
     *
     * @return the owner holder
     */
    public TreeItemKind getOwner() {
        return owner;
    }

    /**
     * Sets the owner of this item.
     *
     * @param owner the new owner
     */
    public void setOwner(TreeItemKind owner) {
        this.owner = owner;
    }

    /**
     * Gets the timestamp of this item.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the timestamp of this item.
     *
     * @param timestamp the new timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private static final String separator;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 45;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                int position = index;
                while (true) {
                    char c = chars[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 111;
                            break;
                        case 1:
                            mask = 55;
                            break;
                        case 2:
                            mask = 14;
                            break;
                        case 3:
                            mask = 125;
                            break;
                        case 4:
                            mask = 76;
                            break;
                        case 5:
                            mask = 11;
                            break;
                        default:
                            mask = 27;
                            break;
                    }
                    chars[position] = (char) (c ^ (currentKey ^ mask));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    position = key;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                separator = new String(chars).intern();
                break;
            }
            state = 0;
        }
    }

    /**
     * Returns a string representation of this (name, owner) pair.
     */
    @Override
    public String toString() {
        return name + separator + owner + ")";
    }
}
