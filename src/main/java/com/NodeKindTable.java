package com;

class NodeKindTable {
    static final int[] ordinals = new int[Holder.values().length];


    static {

        try {
            ordinals[Holder.root.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Holder.folder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Holder.leaf.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
