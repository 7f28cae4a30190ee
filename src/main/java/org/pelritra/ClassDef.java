package org.pelritra;

import org.Context;

/**
 * The declaration of a method in the source: its name, parameters and thrown types. The kinds that
 * the parser makes of it are missing with the declarations of the syntax tree.
 */
public abstract class ClassDef extends BaseNode {

    public final String name;
    public final ParamList spec;
    public final Literal2[] literals;

    protected ClassDef(Context location, String name, ParamList spec, Literal2[] literals) {
        super(location);
        this.name = name;
        this.spec = spec;
        this.literals = literals;
    }

    public Context getLocation() {
        return location;
    }

    /** The declaration of the type that declares this method. */
    public abstract Node4 getDeclaration();

    public abstract ModifierSet getAccess();

    public abstract AnnotationDecl[] getAnnotationSpecs();

    /** Whether the method is static. */
    public abstract boolean isInnerClass();

    /** Whether the method is a default method of an interface. */
    public abstract boolean isLocal();

    /** Whether the method is declared abstract. */
    public abstract boolean isStaticMember();
}
