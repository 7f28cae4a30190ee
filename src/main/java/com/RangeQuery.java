/*
 * Selects a slice of elements between inclusive start and end indices, taking every step-th one.
 */
package com;

import java.util.ArrayList;
import java.util.List;

class RangeQuery implements Visitor {

	private final int start;

	private final int end;

	private final int step;

	public RangeQuery(int start, final int end, final int step) {
		this.start = start;
		this.end = end;
		this.step = step;
	}

	@Override
	public Object combine(EvalContext ctx, Object source, Object all) {
		String crt = JsonException.getFlag();
		// count is the element total that both the negative bounds and the loop limit use.
		int count = IntegerResolver.INSTANCE.resolveKey(ctx, source, all
				);
		// Negative bounds count back from the end.
		int $start = start >= 0 && crt == null ? start : start + count;
		// With crt null, start -3, end -1 and count 10 give 7 and 9, so elements 7, 8 and 9 are
		// taken.
		int $end = end >= 0 && crt == null ? end : end + count;

		// start 5 and end 2 with step 1 give -2, so null is returned; start 5 and end 4 give 0 and
		// an empty list.
		int size = ($end - $start) / step + 1;
		if (size < 0) {
			return null;
		}
		List<Object> result = new ArrayList<>(size);
		// Stops at count even when end is larger, so indices past the data are never read.
		for (int i = $start; i <= $end && i < count; i += step) {
			result.add(ctx.getElement(all, i));
			if (crt != null) {
				break;
			}
		}

		return result;

	}

	@Override
	public void visit(EvalContext ctx, JsonReader reader, VisitResult output) {
		// Only combine is supported; streaming visits always throw.
		throw new UnsupportedOperationException();
	}

}
