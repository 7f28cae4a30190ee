package org.pelritra;

import org.jetbrains.annotations.Nullable;

public interface AnnotationDecl extends Declarable, Expression2, Handler {
	@Nullable Object process(Resolver2 resolver) throws Throwable;
	@Override
	void visit(Node4 visitor);
	Literal2 getLiteral();
}
