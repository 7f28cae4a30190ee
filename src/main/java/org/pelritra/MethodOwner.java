package org.pelritra;

/**
 * A type declaration that declares type parameters.
 */
public interface MethodOwner {

    MethodInfo[] getMethodInfos();
}
