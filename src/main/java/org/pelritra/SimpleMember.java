/*
 * Describes a public, non-static, non-abstract member of an ArrayType with no parameters,
 * annotations or exceptions. Its name is a fixed string built once in the static initializer. Its
 * return type is the definition of the array type's Reflected owner, the same type ArrayType
 * reports as its superclass.
 */
package org.pelritra;

class SimpleMember extends BaseMirror {

    final ArrayType owner;

    private static final String name;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each char is XORed with 63 and a key that cycles through seven values
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 40;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 120;
                    break;
                case 3:
                    key = 27;
                    break;
                case 4:
                    key = 63;
                    break;
                case 5:
                    key = 3;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (63 ^ key));
            index++;
        } while (index < chars.length);
        String deobfuscated = new String(chars).intern();
        // Interned and shared by every instance; getName returns it directly.
        name = deobfuscated;
    }

    SimpleMember(ArrayType owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public AnnotationInfo[] getAnnotations() {
        // A new empty array is returned on each call here and in the methods below, so no caller
        // shares state through them.
        return new AnnotationInfo[0];
    }

    @Override
    public ModifierSet getModifiers() {
        return ModifierSet.PUBLIC;
    }

    @Override
    public boolean isStatic() {
        return false;
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ClassNode2[] getParameterTypes() {
        return new ClassNode2[0];
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public ClassNode2[] getExceptionTypes() {
        return new ClassNode2[0];
    }

    @Override
    public ClassNode2 getReturnType() {
        // Reaches through the array type to its owner; a null owner on the ArrayType fails here
        // with NullPointerException.
        return owner.owner.definition;
    }

}
