/*
 * Adapts a java.lang.reflect.Method to the BaseMirror model. Modifiers and types are read from the
 * Method on every call, and classes are converted through the owning Reflector. Annotations are
 * always reported as empty.
 */
package org.pelritra;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectedMethod extends BaseMirror {

	ReflectedMethod(Reflector owner, Method method) {
		super(owner);
		this.owner = owner;
		this.method = method;
	}

	@Override
	public ModifierSet getModifiers() {
		return Reflector.modifiersOf(method.getModifiers());
	}

	@Override
	public AnnotationInfo[] getAnnotations() {
		return new AnnotationInfo[0];
	}

	@Override
	public String getName() {
		return method.getName();
	}

	@Override
	public boolean isTransient() {
		// Modifier.isTransient tests bit 0x80, which on a method marks variable arity, so varargs
		// methods report true here.
		return Modifier.isTransient(method.getModifiers());
	}

	@Override
	public ClassNode2[] getParameterTypes() {
		return Reflector.toClassNodes(owner, method.getParameterTypes());
	}

	@Override
	public boolean isStatic() {
		return Modifier.isStatic(method.getModifiers());
	}

	@Override
	public boolean isAbstract() {
		return Modifier.isAbstract(method.getModifiers());
	}

	@Override
	public ClassNode2 getReturnType() {
		return Reflector.toClassNode(owner, method.getReturnType());
	}

	@Override
	public ClassNode2[] getExceptionTypes() {
		return Reflector.toClassNodes(owner, method.getExceptionTypes());
	}

	private final Method method;
	final Reflector owner;
}
