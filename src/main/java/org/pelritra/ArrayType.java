/*
 * Models an array type in the mirror hierarchy by wrapping an element type and a Reflected owner.
 * It reports itself as an array with no fields, constructors, members or interfaces, and takes its
 * superclass from the owner's definition. Its name is one character derived from a static constant
 * followed by the element type's name, and toString appends a static suffix to the element's
 * string. Modifiers and the component type both come from the wrapped element type. The method
 * list holds a single ImplicitConstructorInfo bound to this instance.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;

class ArrayType extends ClassNode2 {

    /**
     * Component type; the name, modifiers, component type and toString are all answered from it.
     */
    final ClassNode2 elementType;
    /**
     * Supplies definition, which serves as the superclass of every array type built here.
     */
    final Reflected owner;

    private static final String suffix;
    private static final long prefixCode;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each char is XORed with 101 and a key that cycles through seven values
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 89;
                    break;
                case 4:
                    key = 104;
                    break;
                case 5:
                    key = 39;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (101 ^ key));
            index++;
        } while (index < chars.length);
        // The characters produced by the loop are interned and kept as suffix, which toString
        // appends after the element's text.
        String deobfuscated = new String(chars).intern();
        suffix = deobfuscated;
        // Fixed at class load as the XOR of two constants; only its low 16 bits matter, because
        // loadName casts it to char.
        prefixCode = 0xd106474522c71dd2L ^ 0xdba808e22c71d89L;
    }

    ArrayType(Reflected owner, ClassNode2 elementType) {
        this.owner = owner;
        this.elementType = elementType;
    }

    @Override
    protected FieldNode[] loadFields() {
        return new FieldNode[0];
    }

    @Override
    public ConstructorNode[] loadConstructors() {
        return new ConstructorNode[0];
    }

    @Override
    public BaseMirror[] loadMethods() {
        // The only method entry; a new instance is created on each call, so repeated loads give
        // distinct objects.
        return new BaseMirror[] { new ImplicitConstructorInfo(this) };
    }

    @Override
    public MemberModel[] loadMembers() {
        return new MemberModel[0];
    }

    @Override
    public ClassNode2[] loadInterfaces() {
        return new ClassNode2[0];
    }

    @Override
    public @Nullable ClassNode2 loadEnclosingClass() {
        return null;
    }

    @Override
    public @Nullable ClassNode2 loadDeclaringClass() {
        return null;
    }

    @Override
    public ClassNode2 loadSuperclass() {
        return this.owner.definition;
    }

    @Override
    public ClassNode2[] loadDirectSupertypes() {
        return new ClassNode2[0];
    }

    @Override
    public String loadName() {
        // The (int) cast keeps the low 32 bits and the (char) cast the low 16, giving one prefix
        // character placed before the element's own name.
        return (char) (int) prefixCode + this.elementType.getName2();
    }

    @Override
    public ModifierSet getModifiers() {
        // Array modifiers mirror the element type's, so an array of a non-public element carries
        // the same visibility.
        return this.elementType.getModifiers();
    }

    @Override
    public boolean isInnerClass() {
        return true;
    }

    @Override
    public boolean isEnum() {
        return false;
    }

    @Override
    public boolean isAnnotation() {
        return false;
    }

    @Override
    public boolean isSynthetic() {
        return false;
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public ClassNode2 loadComponentType() {
        return this.elementType;
    }

    @Override
    public String toString() {
        return this.elementType.toString() + suffix;
    }

}
