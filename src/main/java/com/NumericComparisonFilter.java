/*
 * Filter condition that tests a property value against a fixed long threshold using a comparison
 * operator. matches resolves the value and rejects null or non-numeric values. It then compares as
 * BigDecimal, Float or Double when the value has that type, converting the threshold once and
 * caching it. Any other Number is compared as a long.
 */
package com;

import java.math.BigDecimal;

class NumericComparisonFilter extends BaseCondition {

    private final long thresholdLong;
    private final ComparisonOperator operator;

    /**
     * Copies of thresholdLong in each wider type, each built the first time a value of that type
     * arrives and null until then.
     */
    private BigDecimal thresholdDecimal;
    private Float thresholdFloat;
    private Double thresholdDouble;

    public NumericComparisonFilter(String propertyName, boolean ignoreCase,
                                   long operand, ComparisonOperator operator) {
        super(propertyName, ignoreCase);
        this.thresholdLong = operand;
        this.operator = operator;
    }

    @Override
    public boolean matches(EvalContext context, Object entry, Object unusedArg, Object fieldVal) {
        Object valueObj = resolveValue(context, entry, fieldVal);
        if (valueObj == null) {
            return false;
        }
        if (!(valueObj instanceof Number)) {
            return false;
        }
        if (valueObj instanceof BigDecimal) {
            if (thresholdDecimal == null) {
                thresholdDecimal = BigDecimal.valueOf(thresholdLong);
            }
            // The sign is threshold versus value, so the cases read reversed: LE matches when the
            // threshold is at least the value. With threshold 5 and value 3.5 the sign is 1, so
            // LE, LT and NE match. compareTo ignores scale, so 5.00 equals 5.
            int sign = thresholdDecimal.compareTo((BigDecimal) valueObj);
            return switch (operator) {
                case EQ -> sign == 0;
                case LE -> 0 <= sign;
                case LT -> 0 < sign;
                case GT -> 0 > sign;
                case GE -> 0 >= sign;
                case NE -> sign != 0;
                default -> false;
            };
        }
        if (valueObj instanceof Float) {
            if (thresholdFloat == null) {
                thresholdFloat = (float) thresholdLong;
            }
            // Float.compareTo orders NaN above every number, so a NaN value gives -1 and matches
            // GT, GE and NE.
            int sign = thresholdFloat.compareTo((Float) valueObj);
            return switch (operator) {
                case EQ -> sign == 0;
                case LE -> 0 <= sign;
                case LT -> 0 < sign;
                case GT -> 0 > sign;
                case GE -> 0 >= sign;
                case NE -> sign != 0;
                default -> false;
            };
        }
        if (valueObj instanceof Double) {
            if (thresholdDouble == null) {
                thresholdDouble = (double) thresholdLong;
            }
            int sign = thresholdDouble.compareTo((Double) valueObj);
            return switch (operator) {
                case EQ -> sign == 0;
                case LE -> 0 <= sign;
                case LT -> 0 < sign;
                case GT -> 0 > sign;
                case GE -> 0 >= sign;
                case NE -> sign != 0;
                default -> false;
            };
        }
        // Integer types and other Number subclasses reach this plain long comparison, with the
        // value on the left.
        long value = Boxing.toLong((Number) valueObj);
        switch (operator) {
            case EQ:
                return value == thresholdLong;
            case LE:
                return value <= thresholdLong;
            case LT:
                return value < thresholdLong;
            case GT:
                return value > thresholdLong;
            case GE:
                return value >= thresholdLong;
            case NE:
                return value != thresholdLong;
            default:
                return false;
        }
    }
}
