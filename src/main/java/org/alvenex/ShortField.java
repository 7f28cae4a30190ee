package org.alvenex;

/**
 * A two-byte value of a class file that is patched after the code around it is laid out.
 */
public class ShortField {

    public short value;
}
