package org.pelritra;

import org.annotations.Nullable2;

/**
 * Each visit method may return null and may throw any Throwable.
 */
public interface NodeVisitor3
{

	@Nullable2
	Object visitClass( StringArrayNode name ) throws Throwable;

	@Nullable2
	Object visitField( FieldNode2 field ) throws Throwable;

	@Nullable2
	Object visitMethod( MethodNode method ) throws Throwable;

	@Nullable2
	Object visitParameter( ParameterNode param ) throws Throwable;

}
