package org.pelritra;

import org.ParseException2;

class NodeConverter implements TermVisitor {

	NodeConverter(NodeVisitor2 context) {
		this.context = context;
	}

	@Override
	public CharSeqWrapper visitQualifiedName(QualifiedName nq) throws ParseException2 {
		return Context.convertQualifiedName(context.handler, nq);
	}

	@Override
	public CharSeqWrapper visitPair(Pair nf) throws ParseException2 {
		return Context.convertPair(context.handler, nf);
	}

	@Override
	public CharSeqWrapper visitJoin(JoinNode n) throws ParseException2 {
		return Context.convertJoin(context.handler, n);
	}

	@Override
	public CharSeqWrapper visitMember(Member ni) throws ParseException2 {
		return Context.convertMember(context.handler, ni);
	}

	@Override
	public CharSeqWrapper visitBind(BindNode bind) throws ParseException2 {
		return Context.convertBind(context.handler, bind);
	}

	@Override
	public CharSeqWrapper visitQuery(QueryNode nq) {
		return Context.convertQuery(context.handler, nq);
	}

	@Override
	public CharSeqWrapper visitParenthesized(Parenthesized nh) throws ParseException2 {
		return Context.convertExpression(context.handler, nh);
	}

	final NodeVisitor2 context;
}
