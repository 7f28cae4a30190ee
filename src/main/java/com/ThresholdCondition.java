/*
 * Numeric condition: matches gets the value through resolveValue, rejects null or non-Number
 * values, and compares the value as a double with the fixed threshold using the operator.
 */
package com;

class ThresholdCondition extends BaseCondition {

    private final double threshold;
    private final ComparisonOperator operator;

    public ThresholdCondition(String key, boolean negate, double threshold, ComparisonOperator operator) {
        super(key, negate);
        this.threshold = threshold;
        this.operator = operator;
    }

    @Override
    public boolean matches(EvalContext ctx, Object val1, Object val2, Object object) {
        Object value = resolveValue(ctx, val1, object);
        if(value == null)
            return false;
        if(!(value instanceof Number))
            return false;
        // Every Number is widened to double, so a long beyond 2^53 may compare equal to a nearby
        // threshold, and NaN fails every operator except NE.
        double numVal = ((Number)value).doubleValue();
        switch(operator){
            case EQ: return numVal == threshold;
            case NE: return numVal != threshold;
            case GT: return numVal > threshold;
            case GE: return numVal >= threshold;
            case LT: return numVal < threshold;
            case LE: return numVal <= threshold;
        }
        // Reached only when operator is none of the six constants listed above.
        return false;
    }
}
