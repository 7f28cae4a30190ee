/*
 * Maps each Placement ordinal to a fixed number: before 1, any 2, after 3. Each slot has its own
 * catch, so a constant missing at runtime leaves only its slot at 0.
 */
package com;

class OrdinalTable {

	static final int[] placementOrdinals = new int[Placement.values().length];

	static {
		try {
			placementOrdinals[Placement.before.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			placementOrdinals[Placement.any.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			placementOrdinals[Placement.after.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
	
}
