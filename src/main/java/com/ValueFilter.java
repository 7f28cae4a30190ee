package com;

/**
 * Filter over arbitrary objects.
 */
public interface ValueFilter {
	/**
	 * Answers whether the argument object satisfies filter conditions.
	 * @param val The value being compared to the filter condition.
	 * @return `true` if the object satisfies filter conditions; otherwise, `false`.
	 */
	boolean accept2(Object val);
}
