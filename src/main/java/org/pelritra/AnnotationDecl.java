package org.pelritra;

import org.Annotations.Nullable2;

public interface AnnotationDecl extends Declarable, Expression2, Handler {
	@Nullable2 Object process(Resolver2 resolver) throws Throwable;
	@Override
	void visit(Node4 visitor);
	Literal2 getLiteral();
}
