/*
 * Describes a synthetic public static method of a JavaClassType, with no annotations and no
 * declared exceptions. It takes one parameter, typed from Context.infoOf(owner.mapper), and
 * returns the owner's element.componentResolved type.
 */
package org.pelritra;

class ClassMethodModel extends BaseMirror {

	static final boolean assertionsDisabled = !Context.class.desiredAssertionStatus();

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
	public boolean isAbstract() {
		return false;
	}

	@Override
	public ClassNode2 getReturnType() {
		final ClassNode2 result = owner.element.componentResolved;
		// With assertions enabled a null resolved type fails with AssertionError; otherwise null
		// is returned as is.
		if (assertionsDisabled) return result;
		if (result == null) throw new AssertionError();
		return result;
	}

	@Override
	public String getName() {
		return marker;
	}

	@Override
	public ClassNode2[] getParameterTypes() {
		return new ClassNode2[] {Context.infoOf(owner.mapper).type};
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public ClassNode2[] getExceptionTypes() {
		return new ClassNode2[0];
	}

	final JavaClassType owner;

	ClassMethodModel(JavaClassType owner) {
		super(owner);
		this.owner = owner;
	}

	private static final String marker =
		"".intern();
}
