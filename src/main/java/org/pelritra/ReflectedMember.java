package org.pelritra;

import org.alvenex.FieldInfo;

/**
 * A field of a class read from a class file, with its constant value ({@link ClassNode2#nullNode} when it
 * has none).
 */
class ReflectedMember implements MemberModel {

    final ReflectedClass owner;
    final Object constantValue;
    final String name;
    final ClassNode2 type;
    final FieldInfo field;
    final ModifierSet modifiers;
    final AnnotationInfo[] annotations;

    ReflectedMember(ReflectedClass owner, Object constantValue, String name, ClassNode2 type, FieldInfo field,
                    ModifierSet modifiers, AnnotationInfo[] annotations) {
        this.owner = owner;
        this.constantValue = constantValue;
        this.name = name;
        this.type = type;
        this.field = field;
        this.modifiers = modifiers;
        this.annotations = annotations;
    }

    @Override
    public String getName() {
        return name;
    }
}
