package org.pelritra;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import org.codehaus.janino.Descriptor;
import org.jetbrains.annotations.Nullable;

/**
 * The mirror of a loaded class, read through reflection. The mirrors that one mirror hands out for
 * the classes it refers to share its table, so each class has one mirror there.
 */
class Reflector extends ClassNode2 {

    final Class<?> type;
    private final Map<Class<?>, ClassNode2> mirrors;

    Reflector(Class<?> type) {
        this(type, new HashMap<>());
    }

    private Reflector(Class<?> type, Map<Class<?>, ClassNode2> mirrors) {
        this.type = type;
        this.mirrors = mirrors;
        mirrors.put(type, this);
    }

    static ModifierSet modifiersOf(int modifiers) {
        if (Modifier.isPublic(modifiers)) {
            return ModifierSet.PUBLIC;
        }
        if (Modifier.isProtected(modifiers)) {
            return ModifierSet.PROTECTED;
        }
        if (Modifier.isPrivate(modifiers)) {
            return ModifierSet.PRIVATE;
        }
        return ModifierSet.DEFAULT;
    }

    static ClassNode2 toClassNode(Reflector owner, Class<?> c) {
        ClassNode2 primitive = c == void.class ? voidClass : c == boolean.class ? booleanClass
                : c == long.class ? longClass : c == int.class ? intClass : c == short.class ? shortClass
                : c == byte.class ? byteClass : c == char.class ? charClass : null;
        if (primitive != null) {
            return primitive;
        }
        ClassNode2 mirror = owner.mirrors.get(c);
        return mirror != null ? mirror : new Reflector(c, owner.mirrors);
    }

    static ClassNode2[] toClassNodes(Reflector owner, Class<?>[] classes) {
        ClassNode2[] result = new ClassNode2[classes.length];
        for (int i = 0; i < classes.length; i++) {
            result[i] = toClassNode(owner, classes[i]);
        }
        return result;
    }

    @Nullable
    private ClassNode2 toClassNodeOrNull(@Nullable Class<?> c) {
        return c == null ? null : toClassNode(this, c);
    }

    /**
     * The type variables of the class.
     */
    @Override
    protected FieldNode[] loadFields() {
        TypeVariable<?>[] variables = type.getTypeParameters();
        FieldNode[] result = new FieldNode[variables.length];
        for (int i = 0; i < variables.length; i++) {
            result[i] = new TypeParameter(variables[i]);
        }
        return result;
    }

    @Override
    protected ConstructorNode[] loadConstructors() {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        ConstructorNode[] result = new ConstructorNode[constructors.length];
        for (int i = 0; i < constructors.length; i++) {
            result[i] = new ReflectedConstructor(this, constructors[i]);
        }
        return result;
    }

    @Override
    protected BaseMirror[] loadMethods() {
        Method[] methods = type.getDeclaredMethods();
        BaseMirror[] result = new BaseMirror[methods.length];
        for (int i = 0; i < methods.length; i++) {
            result[i] = new ReflectedMethod(this, methods[i]);
        }
        return result;
    }

    @Override
    protected MemberModel[] loadMembers() {
        Field[] fields = type.getDeclaredFields();
        MemberModel[] result = new MemberModel[fields.length];
        for (int i = 0; i < fields.length; i++) {
            result[i] = new ReflectedField(fields[i]);
        }
        return result;
    }

    /**
     * The member classes; {@link ClassNode2} looks nested classes up among them.
     */
    @Override
    protected ClassNode2[] loadInterfaces() {
        return toClassNodes(this, type.getDeclaredClasses());
    }

    @Override
    @Nullable
    protected ClassNode2 loadEnclosingClass() {
        return toClassNodeOrNull(type.getEnclosingClass());
    }

    @Override
    @Nullable
    protected ClassNode2 loadDeclaringClass() {
        return toClassNodeOrNull(type.getDeclaringClass());
    }

    @Override
    @Nullable
    protected ClassNode2 loadSuperclass() {
        return toClassNodeOrNull(type.getSuperclass());
    }

    @Override
    public ModifierSet getModifiers() {
        return modifiersOf(type.getModifiers());
    }

    /**
     * Whether the class is final, as array and primitive mirrors are.
     */
    @Override
    public boolean isInnerClass() {
        return Modifier.isFinal(type.getModifiers());
    }

    /**
     * The implemented interfaces; {@link ClassNode2} collects inherited methods through them.
     */
    @Override
    protected ClassNode2[] loadDirectSupertypes() {
        return toClassNodes(this, type.getInterfaces());
    }

    @Override
    public boolean isSynthetic() {
        return type.isSynthetic();
    }

    @Override
    protected String loadName() {
        return type.isArray() ? "[" + toClassNode(this, type.getComponentType()).getName2()
                : Descriptor.fromClassName(type.getName());
    }

    @Override
    public boolean isEnum() {
        return type.isEnum();
    }

    /**
     * Whether the class is an interface: {@link ClassNode2#isAssignableFrom} reads it so.
     */
    @Override
    public boolean isAnnotation() {
        return type.isInterface();
    }

    @Override
    public boolean isArray() {
        return type.isArray();
    }

    @Override
    public boolean isPrimitive() {
        return type.isPrimitive();
    }

    /**
     * False, as for the other class and array mirrors.
     */
    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    @Nullable
    protected ClassNode2 loadComponentType() {
        return toClassNodeOrNull(type.getComponentType());
    }

    private static final class TypeParameter extends FieldNode {

        final TypeVariable<?> variable;

        TypeParameter(TypeVariable<?> variable) {
            this.variable = variable;
        }
    }

    private static final class ReflectedField implements MemberModel {

        final Field field;

        ReflectedField(Field field) {
            this.field = field;
        }

        @Override
        public String getName() {
            return field.getName();
        }
    }

    private static final class ReflectedConstructor extends ConstructorNode {

        private final Reflector owner;
        private final Constructor<?> constructor;

        ReflectedConstructor(Reflector owner, Constructor<?> constructor) {
            super(owner);
            this.owner = owner;
            this.constructor = constructor;
        }

        @Override
        public AnnotationInfo[] getAnnotations() {
            return new AnnotationInfo[0];
        }

        @Override
        public ModifierSet getModifiers() {
            return modifiersOf(constructor.getModifiers());
        }

        @Override
        public boolean isTransient() {
            return constructor.isVarArgs();
        }

        @Override
        public ClassNode2[] getParameterTypes() {
            return toClassNodes(owner, constructor.getParameterTypes());
        }

        @Override
        public ClassNode2[] getExceptionTypes() {
            return toClassNodes(owner, constructor.getExceptionTypes());
        }
    }
}
