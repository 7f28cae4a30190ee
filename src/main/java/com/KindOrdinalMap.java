/*
 * Maps each TreeItemKind ordinal to a small switch index: root to 1, folder to 2, and every other
 * kind to the array default 0.
 */
package com;

class KindOrdinalMap {
    static final int[] ordinals;
    static {
        ordinals = new int[TreeItemKind.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a missing constant simply leaves its slot at 0.
            KindOrdinalMap.ordinals[TreeItemKind.root.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            KindOrdinalMap.ordinals[TreeItemKind.folder.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
