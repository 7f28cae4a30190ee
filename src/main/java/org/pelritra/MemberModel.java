package org.pelritra;

/**
 * A named member of a class mirror.
 */
public interface MemberModel {

    String getName();
}
