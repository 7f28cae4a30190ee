package org.alvenex;

/**
 * Constant-pool entry referring to a method: its class entry and its name-and-type entry (tag 10).
 */
public class MethodRefConstant extends MemberRefConstant {

    public MethodRefConstant(short classIndex, short nameAndTypeIndex) {
        super(10, classIndex, nameAndTypeIndex);
    }
}
