/*
 * Callbacks for visiting class names, fields, methods and parameters. Each may return a result or
 * null and may throw any Throwable.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;

public interface NodeVisitor3
{

	@Nullable
	Object visitClass( StringArrayNode name ) throws Throwable;

	@Nullable
	Object visitField( FieldNode2 field ) throws Throwable;

	@Nullable
	Object visitMethod( MethodNode method ) throws Throwable;

	@Nullable
	Object visitParameter( ParameterNode param ) throws Throwable;

}
