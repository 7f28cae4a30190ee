package org.pelritra;

import org.Annotations.Nullable2;
import org.ParseException2;

class ValueVisitor2 implements TermVisitor {

	ValueVisitor2(ValueSource source) {
		this.source = source;
	}

	@Override
	public @Nullable2 Object visitQualifiedName(QualifiedName nq) throws ParseException2 {
		return Context.valueOfName(source.context, nq);
	}

	@Override
	public @Nullable2 Object visitPair(Pair nf) {
		return Context.evaluate(source.context, nf);
	}

	@Override
	public @Nullable2 Object visitJoin(JoinNode n) throws ParseException2 {
		return Context.valueOfJoin(source.context, n);
	}

	@Override
	public @Nullable2 Object visitMember(Member ni) {
		return Context.evaluate(source.context, ni);
	}

	@Override
	public @Nullable2 Object visitBind(BindNode nb) {
		return Context.evaluate(source.context, nb);
	}

	@Override
	public @Nullable2 Object visitQuery(QueryNode nq) throws ParseException2 {
		return Context.valueOfQuery(source.context, nq);
	}

	@Override
	public @Nullable2 Object visitParenthesized(Parenthesized nh) throws ParseException2 {
		return Context.valueOfParenthesized(source.context, nh);
	}

	final ValueSource source;
}
