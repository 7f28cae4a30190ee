package org.pelritra;

/**
 * Mirrors of the classes that the compiler needs by name: {@code Object}, {@code Enum} and, as
 * {@link #type}, {@code String}.
 */
final class KnownTypes {

    final ClassNode2 objectType;
    final ClassNode2 enumType;
    final ClassNode2 type;

    KnownTypes(ClassNode2 objectType, ClassNode2 enumType, ClassNode2 type) {
        this.objectType = objectType;
        this.enumType = enumType;
        this.type = type;
    }
}
