/*
 * Turns annotation call requests into Invocation objects by evaluating each argument expression.
 * All three request shapes go through invoke: no arguments becomes an empty binding array, one
 * argument becomes a single binding under keyName, and an argument array is used as given.
 */
package org.pelritra;

import java.util.HashMap;
import java.util.Map;
import org.ParseException2;

class CallFactory implements Resolver2 {

	static final boolean assertionsDisabled = !Context.class.desiredAssertionStatus();

	final Context owner;

	CallFactory(Context owner) {
		this.owner = owner;
	}

	@Override
	public AnnotationInfo callWithoutArgs(NullaryRequest ra) throws ParseException2 {
		return invoke(ra.literal, new ParamBinding[0]);
	}

	@Override
	public AnnotationInfo callWithArg(UnaryRequest rh) throws ParseException2 {
		// A lone value is bound under the fixed key keyName, so it lands in the same map shape as
		// named arguments.
		return invoke(rh.literal, new ParamBinding[]{new ParamBinding(keyName, rh.value)});
	}

	@Override
	public AnnotationInfo callWithArgs(ArrayRequest rg) throws ParseException2 {
		return invoke(rg.literal, rg.bindings);
	}

	private AnnotationInfo invoke(Literal2 handle, ParamBinding[] params) throws ParseException2 {
		// If a key repeats, the later binding overwrites the earlier one, because HashMap.put
		// replaces the value.
		final Map env = new HashMap<>();
		for (ParamBinding next: params) {
			final Object value = resolveParam(next.value);
			env.put(next.key, value);
		}

		return new Invocation(this, env, handle);
	}

	private Object resolveParam(Expression2 expr) throws ParseException2 {
		try {
			// Each argument gets a fresh EvalContext, so nothing held in one context carries over
			// to the next argument.
			final EvalContext context = new EvalContext(this);
			final Object value = expr.accept(context);
			// With assertions enabled, a null argument value fails as AssertionError, which the
			// Exception handler below does not catch.
			if (!assertionsDisabled && value == null) throw new AssertionError();
			return value;
		}
		catch (ParseException2 ex) {
			// Parse errors pass through unchanged; any other Exception is wrapped in
			// IllegalStateException.
			throw ex;
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// Static entry point to resolveParam for other classes of this package.
	static Object resolve(CallFactory factory, Expression2 expr) throws ParseException2 {
		return factory.resolveParam(expr);
	}

	private static final String keyName = "".intern();
}
