package org.pelritra;

/**
 * A kind of type declaration that holds its own modifiers. Its other members are missing with the
 * rest of the syntax tree.
 */
public abstract class EnumDecl extends Declaration2 {

    public abstract ModifierSet getModifierSet();
}
