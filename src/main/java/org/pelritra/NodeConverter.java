/*
 * Maps each term kind to a ClassNode2 by delegating to the matching Context conversion, always
 * passing the handler of the wrapped NodeVisitor2. It is the type-producing counterpart of
 * ValueVisitor2, which evaluates the same term kinds to values.
 */
package org.pelritra;

import org.ParseException2;

class NodeConverter implements TermVisitor {

	NodeConverter(NodeVisitor2 context) {
		this.context = context;
	}

	@Override
	public ClassNode2 visitQualifiedName(QualifiedName nq) throws ParseException2 {
		return Context.convertQualifiedName(context.handler, nq);
	}

	@Override
	public ClassNode2 visitPair(Pair nf) throws ParseException2 {
		return Context.convertPair(context.handler, nf);
	}

	@Override
	public ClassNode2 visitJoin(JoinNode n) throws ParseException2 {
		return Context.convertJoin(context.handler, n);
	}

	@Override
	public ClassNode2 visitMember(Member ni) throws ParseException2 {
		return Context.convertMember(context.handler, ni);
	}

	@Override
	public ClassNode2 visitBind(BindNode bind) throws ParseException2 {
		return Context.convertBind(context.handler, bind);
	}

	@Override
	public ClassNode2 visitQuery(QueryNode nq) {
		return Context.convertQuery(context.handler, nq);
	}

	@Override
	public ClassNode2 visitParenthesized(Parenthesized nh) throws ParseException2 {
		// Parenthesized terms have no dedicated converter and go through the general expression
		// conversion.
		return Context.convertExpression(context.handler, nh);
	}

	final NodeVisitor2 context;
}
