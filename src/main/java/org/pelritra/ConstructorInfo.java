/*
 * Describes a public constructor of the given owner type with caller-supplied parameter types, no
 * annotations and no declared exceptions.
 */
package org.pelritra;

import java.util.Objects;

class ConstructorInfo extends ConstructorNode {

	ConstructorInfo(Context context, ClassNode2 owner, ClassNode2[] params) {
		super(owner);
		this.owner = context;
		this.parameterTypes = params;
		// The null check runs only after the superclass constructor has already received owner.
		Objects.requireNonNull(owner);
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public ClassNode2[] getParameterTypes() {
		// Returns the stored array itself, so changes to it show through.
		return parameterTypes;
	}

	@Override
	public ModifierSet getModifiers() {
		return ModifierSet.PUBLIC;
	}

	@Override
	public ClassNode2[] getExceptionTypes() {
		return new ClassNode2[0];
	}

	@Override
	public AnnotationInfo[] getAnnotations() {
		return new AnnotationInfo[0];
	}

	final ClassNode2[] parameterTypes;
	final Context owner;
}
