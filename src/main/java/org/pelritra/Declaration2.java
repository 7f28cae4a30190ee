package org.pelritra;

import java.util.Collection;
import org.jetbrains.annotations.Nullable;

/**
 * A type declaration of the syntax tree. Its kinds are missing with the rest of the syntax tree but
 * for the members that the class mirror of a declared type ({@link JavaClassType}) reads.
 */
public abstract class Declaration2 implements Node4 {

    /** The mirror of the declared type, once the compiler has made it. */
    @Nullable
    ClassNode2 componentResolved;

    public abstract Collection<?> getMethodDeclarations();

    public abstract String getName();
}
