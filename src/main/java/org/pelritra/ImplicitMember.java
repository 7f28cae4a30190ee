/*
 * Describes a public, static, non-abstract member of a JavaClassType with no parameters,
 * annotations or exceptions. Its name is a fixed string built in the static initializer. Its
 * return type is the holder element's resolved component type, which on some paths is passed
 * through the binder of the holder's mapper.
 */
package org.pelritra;

class ImplicitMember extends BaseMirror {

    private static final String label;

    final JavaClassType holder;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each char is XORed with 57 and a key that cycles through seven values
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 127;
                    break;
                case 1:
                    key = 41;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 52;
                    break;
                case 4:
                    key = 52;
                    break;
                case 5:
                    key = 123;
                    break;
                default:
                    key = 55;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (57 ^ key));
            index++;
        } while (index < chars.length);
        String deobfuscated = new String(chars).intern();
        // Built once at class load by the XOR loop above and interned; getName returns this shared
        // instance.
        label = deobfuscated;
    }

    /**
     * Taken from MirrorFactory's assertion status, not this class's, so enabling assertions for
     * MirrorFactory alone changes the path through getReturnType.
     */
    static final boolean assertionsDisabled = !MirrorFactory.class.desiredAssertionStatus();

    ImplicitMember(JavaClassType element) {
        super(element);
        this.holder = element;
    }

    @Override
    public AnnotationInfo[] getAnnotations() {
        return new AnnotationInfo[0];
    }

    @Override
    public ModifierSet getModifiers() {
        return ModifierSet.PUBLIC;
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public String getName() {
        return label;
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
        // Verbose means DebugFlags currently returns flags.
        boolean verbose = DebugFlags.getFlags() != null;
        ClassNode2 type = this.holder.element.componentResolved;
        // With assertions on, a non-verbose call returns the raw component type unwrapped, and a
        // verbose call with a null type fails with AssertionError. With assertions off, both
        // checks are skipped and the type is always wrapped, null included.
        if (!assertionsDisabled) {
            if (!verbose) {
                return type;
            }
            if (type == null) {
                throw new AssertionError();
            }
        }
        return MirrorFactory.getBinder(this.holder.mapper).wrap(type);
    }

}
