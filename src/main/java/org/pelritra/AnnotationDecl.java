/*
 * Annotation declaration that is also an expression and handler: it resolves through a Resolver2
 * and exposes its literal.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;
import org.ParseException2;

public interface AnnotationDecl extends Declarable, Expression2, Handler {
	@Nullable Object process(Resolver2 resolver) throws Throwable;
	@Override
	void visit(Node4 visitor);
	Literal2 getLiteral();

	/**
	 * Double dispatch: evaluating this node hands it to the context's annotation visitor.
	 */
	@Override
	default Object accept(EvalContext context) throws ParseException2 {
		return context.visitAnnotation(this);
	}
}
