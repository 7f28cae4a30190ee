/*
 * Describes a public, non-static, non-abstract member of an ArrayType that takes no parameters,
 * declares no exceptions and returns owner.owner.definition.
 */
package org.pelritra;

class ImplicitConstructorInfo extends BaseMirror {

	ImplicitConstructorInfo(ArrayType owner) {
		super(owner);
		this.owner = owner;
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
		// Reads through both owner links on each call, so it reports whatever that definition
		// holds at the time.
		return owner.owner.definition;
	}

	@Override
	public String getName() {
		return marker;
	}

	@Override
	public ClassNode2[] getParameterTypes() {
		return new ClassNode2[0];
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public ClassNode2[] getExceptionTypes() {
		return new ClassNode2[0];
	}

	final ArrayType owner;

	private static final String marker =
		"".intern();
}
