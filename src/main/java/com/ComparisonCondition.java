/*
 * Tests a numeric value from the target against an integral operand produced by the resolver,
 * using one of six comparison operators. A null or non-numeric value gives false. A non-integral
 * operand throws UnsupportedOperationException. Integral values are compared as longs and
 * BigDecimal values through compareTo; any other Number throws.
 */
package com;

import java.math.BigDecimal;

class ComparisonCondition extends BaseCondition {

    /**
     * Produces the right-hand operand; combine receives the context as both its second and third
     * arguments.
     */
    private final Visitor      resolver;

    private final ComparisonOperator operator;

    //----------------------------------------------------

    public ComparisonCondition(String name, boolean compare, Visitor resolver, ComparisonOperator operator) {
        super(name, compare);
        this.resolver = resolver;
        this.operator = operator;
    }

    //----------------------------------------------------

    @Override
    public boolean matches(EvalContext eval, Object context, Object type, Object target) {
        var value = resolveValue(eval, context, target);
        // A missing or non-numeric value fails the match instead of throwing.
        if ((value == null) || (! (value instanceof Number))) {
            return false;
        }
        var object = resolver.combine(eval, context, context);
        // Only boxed integral operands are accepted, e.g. a Double operand throws.
        if (!(object instanceof Integer || object instanceof Long || object instanceof Short || object instanceof Byte)) {
            throw new UnsupportedOperationException();
        }
        long left = Boxing.toLong((Number) object);
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            var item = Boxing.toLong((Number) value);
            // The value is on the left: value 5, operand 3 and GT give true.
            switch (operator) {
                case EQ:
                    return item == left;
                case NE:
                    return item != left;
                case GE:
                    return item >= left;
                case GT:
                    return item > left;
                case LE:
                    return item <= left;
                case LT:
                    return item < left;
            }
            throw new UnsupportedOperationException();
        } else if (value instanceof BigDecimal) {
            // the resolved operand is compared against the value, so the signs are mirrored
            var big    = BigDecimal.valueOf(left);
            // Value 2.5 against operand 3 gives compareTo 1, so GT checks result < 0 and returns
            // false, matching 2.5 > 3.
            var result = big.compareTo((BigDecimal) value);
            switch (operator) {
                case EQ:
                    return result == 0;
                case NE:
                    return result != 0;
                case GE:
                    return result <= 0;
                case GT:
                    return result < 0;
                case LE:
                    return result >= 0;
                case LT:
                    return result > 0;
            }
            // Unlike the integral branch, an operator outside the six gives false here.
            return false;
        } else {
            // Other numeric types, such as Double or Float values, are rejected.
            throw new UnsupportedOperationException();
        }
    }

}
