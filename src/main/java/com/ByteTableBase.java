package com;

/** Base of the packed byte-table holders: each hands on its two tables. */
abstract class ByteTableBase {

    byte[] getFirstTable() {
        return null;
    }

    byte[] getSecondTable() {
        return null;
    }

    byte[] getHeaderBytes() {
        return null;
    }

    byte[] getLookupTable() {
        return null;
    }

    byte[] getPrefixBytes() {
        return null;
    }

    byte[] getDecodeTable() {
        return null;
    }
}
