package com;

/** Characters of one run of terminal text. The static readers are branch guards of TextRanges. */
public interface CharSeq extends CharSequence {

    /** The characters between the Integer bounds of the range. */
    default String slice(Range range) {
        return subSequence((Integer) range.start, (Integer) range.end).toString();
    }

    static boolean flagA() {
        return true;
    }

    static boolean flagB() {
        return false;
    }
}
