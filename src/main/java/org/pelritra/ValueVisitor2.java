/*
 * Evaluates each term kind to a possibly null value against the wrapped ValueSource's context.
 * Pair, member and bind terms share the generic Context.evaluate, while names, joins, queries and
 * parenthesized terms use dedicated valueOf methods that may throw ParseException2.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;
import org.ParseException2;

class ValueVisitor2 implements TermVisitor {

	ValueVisitor2(ValueSource source) {
		this.source = source;
	}

	@Override
	public @Nullable Object visitQualifiedName(QualifiedName nq) throws ParseException2 {
		return Context.valueOfName(source.context, nq);
	}

	@Override
	public @Nullable Object visitPair(Pair nf) {
		return Context.evaluate(source.context, nf);
	}

	@Override
	public @Nullable Object visitJoin(JoinNode n) throws ParseException2 {
		return Context.valueOfJoin(source.context, n);
	}

	@Override
	public @Nullable Object visitMember(Member ni) {
		return Context.evaluate(source.context, ni);
	}

	@Override
	public @Nullable Object visitBind(BindNode nb) {
		return Context.evaluate(source.context, nb);
	}

	@Override
	public @Nullable Object visitQuery(QueryNode nq) throws ParseException2 {
		return Context.valueOfQuery(source.context, nq);
	}

	@Override
	public @Nullable Object visitParenthesized(Parenthesized nh) throws ParseException2 {
		return Context.valueOfParenthesized(source.context, nh);
	}

	final ValueSource source;
}
