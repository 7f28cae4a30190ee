package org.alvenex;

/**
 * Constant-pool entry referring to a interface method: its class entry and its name-and-type entry (tag 11).
 */
public class InterfaceMethodRefConstant extends MemberRefConstant {

    public InterfaceMethodRefConstant(short classIndex, short nameAndTypeIndex) {
        super(11, classIndex, nameAndTypeIndex);
    }
}
