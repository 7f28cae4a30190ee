package org.alvenex;

/**
 * Constant-pool entry referring to a field: its class entry and its name-and-type entry (tag 9).
 */
public class FieldRefConstant extends MemberRefConstant {

    public FieldRefConstant(short classIndex, short nameAndTypeIndex) {
        super(9, classIndex, nameAndTypeIndex);
    }
}
