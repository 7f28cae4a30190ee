package com;

class KindOrdinalMap {
    static final int[] ordinals;
    static {
        ordinals = new int[Holder.values().length];
        try {
            KindOrdinalMap.ordinals[Holder.root.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            KindOrdinalMap.ordinals[Holder.folder.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
