/*
 * Condition that matches when ctx.find returns a non-null value for key in the object, using the
 * inherited strict flag.
 */
package com;

class PresenceCondition extends BaseCondition {

    public PresenceCondition(String key, boolean negate) {
        super(key, negate);
    }

    @Override
	public boolean matches(EvalContext ctx, Object val1, Object val2, Object object) {
        return ctx.find(object, key, strict) != null;
    }

}
