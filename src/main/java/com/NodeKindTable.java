/*
 * Maps each TreeItemKind ordinal to 1, 2 or 3 for root, folder and leaf; any other kind stays 0.
 */
package com;

class NodeKindTable {
    static final int[] ordinals = new int[TreeItemKind.values().length];


    static {

        // A missing constant is skipped and its slot stays 0.
        try {
            ordinals[TreeItemKind.root.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TreeItemKind.folder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TreeItemKind.leaf.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
