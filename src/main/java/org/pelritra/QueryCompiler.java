/*
 * Compiles assignment and expression requests into statements on the owning Context. Each
 * statement is created, appended to sourceContext, and then returned.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;
import org.ParseException2;

class QueryCompiler implements CompilerApi {

	QueryCompiler(Context owner, CompileRequest sourceContext) {
		this.owner = owner;
		this.sourceContext = sourceContext;
	}

	@Override
	public @Nullable Statement compileAssignment(AssignRequest rf) throws ParseException2 {
		// The target type is converted first because both the statement and the variable
		// declaration use it.
		final ClassNode2 lextype = Context.convertTarget(owner, rf.target);
		final Statement prepare = Context.createStatement(owner, true, lextype);
		final Variable lvar = rf.declaration.variable;
		// With assertions enabled, a declaration without a variable fails here before any
		// statement is added.
		if (assertionsDisabled || lvar != null) {
			Context.declareVariable(owner, lvar, lextype);
		}
		else throw new AssertionError();
		Context.addStatement(owner, sourceContext, prepare);
		return prepare;
	}

	@Override
	public @Nullable Statement compileExpression(ExprRequest r) throws ParseException2 {
		// Without this feature only QualifiedName, Member and BindNode expressions are accepted;
		// any other kind fails with a ParseException2 naming its class at the request's location.
		if (!Context.features(owner).contains(Feature.EXPRESSIONS_IN_TRY_WITH_RESOURCES_ALLOWED)) {
			if (!(r.expression instanceof QualifiedName) && !(r.expression instanceof Member) && !(r.expression instanceof BindNode)) {
				throw new ParseException2(r.expression.getClass().getSimpleName() + typeSuffix, r.location());
			}
		}
		final Statement prepare = Context.createStatement(owner, true, Context.convertExpression(owner, r.expression));
		Context.addStatement(owner, sourceContext, prepare);
		return prepare;
	}

	static final boolean assertionsDisabled = !Context.class.desiredAssertionStatus();

	final Context owner;
	final CompileRequest sourceContext;

	private static final String typeSuffix = "".intern();
}
