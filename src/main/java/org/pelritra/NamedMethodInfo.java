/*
 * Describes a public instance method with a given name and parameter types, whose return type is
 * fixed to ClassNode2.intClass and which has no annotations or exceptions.
 */
package org.pelritra;

import java.util.Objects;

class NamedMethodInfo extends BaseMirror {

	NamedMethodInfo(Context owner, ClassNode2 type, String name, ClassNode2[] params) {
		super(type);
		this.owner = owner;
		this.name = name;
		this.parameterTypes = params;
		// A null type has already reached the superclass constructor before this check throws
		// NullPointerException.
		Objects.requireNonNull(type);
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
		return false;
	}

	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public ClassNode2 getReturnType() {
		return ClassNode2.intClass;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ClassNode2[] getParameterTypes() {
		// Returns the array passed to the constructor, not a copy.
		return parameterTypes;
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public ClassNode2[] getExceptionTypes() {
		return new ClassNode2[0];
	}

	final String name;
	final ClassNode2[] parameterTypes;
	final Context owner;
}
