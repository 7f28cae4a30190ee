/*
 * Floors numbers for a visitor's combine step, either a single value or each element of a JSON
 * array, while visit always throws. Integral values pass through as the same object, fractional
 * ones round toward negative infinity, and other non-null types throw.
 */
package com;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

class FloorCopier implements Visitor {
  public static final FloorCopier INSTANCE = new FloorCopier();

  @Override
  public Object combine(
      final EvalContext i, final Object m, final Object idc) {
    if (idc instanceof JsonArray) {
      final JsonArray c = (JsonArray) ((JsonArray) idc).clone();
      for (int z = 0; z < c.size(); ++z) {
        final Object e = c.get(z);
        final Object e2 = floorValue(e);
        // This identity check skips integral elements, which come back as the same object, so only
        // floored values are written into the clone.
        if (e2 != e) {
          c.set(z, e2);
        }
      }
      return c;
    } else {
      return floorValue(idc);
    }
  }

  private static Object floorValue(final Object o) {
    if (o == null) {
      return null;
    }
    // Float results come back as Double, because Math.floor takes and returns double.
    if (o instanceof Float) {
      return Math.floor((Float) o);
    }
    if (o instanceof Double) {
      return Math.floor((Double) o);
    }
    if (o instanceof BigDecimal) {
      // FLOOR rounds toward negative infinity, so -2.5 becomes -3 and 2.5 becomes 2.
      return ((BigDecimal) o).setScale(0,
          RoundingMode.FLOOR);
    }
    if (o instanceof Byte) {
      return o;
    }
    if (o instanceof Short) {
      return o;
    }
    if (o instanceof Integer) {
      return o;
    }
    if (o instanceof Long) {
      return o;
    }
    if (o instanceof BigInteger) {
      return o;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public void visit(final EvalContext s, final JsonReader ctx,
      final VisitResult out) {
    throw new UnsupportedOperationException();
  }
}
