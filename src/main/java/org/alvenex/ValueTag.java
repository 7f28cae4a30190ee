package org.alvenex;

/**
 * A tag that can be resolved to a value.
 */
public abstract class ValueTag extends AbstractTag {
    /**
     * Gets the value of this tag.
     * 
     * @param cr The class file to resolve against.
     */
    public abstract Object getValue(ClassFile cr);

}
