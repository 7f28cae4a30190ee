/*
 * Tests a resolved value's string form against a regex compiled once at construction, with an
 * optional inversion.
 */
package com;

import java.util.regex.Pattern;

class RegexCondition extends BaseCondition {
  private final Pattern pattern;
  private final boolean negated;

  public RegexCondition(
      final String expr,
      final boolean sourceFeature,
      final String regex,
      final boolean neg) {
    super(expr, sourceFeature);
    pattern = Pattern.compile(regex);
    negated = neg;
  }

  @Override
  public boolean matches(
      final EvalContext p,
      final Object attrs,
      final Object data,
      final Object entityCtx) {
    Object val = resolveValue(p, attrs,
        entityCtx);
    // A missing value fails even when the condition is negated.
    if (val == null) {
      return false;
    }
    // matches() needs the whole string to match, so pattern ab on abc is false, or true when
    // negated.
    final boolean flag = pattern.matcher(
        val.toString()).matches();
    return negated ? !flag : flag;
  }
}
