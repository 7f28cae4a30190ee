/*
 * Sink that copies a code offset into a short field when applied; prepare does nothing.
 */
package org.pelritra;

import org.alvenex.ShortField;

class ShortFieldAssignment extends Sink {

	ShortFieldAssignment(Quaternion owner, ShortField target, CodeOffset source) {
		super(owner);
		this.owner = owner;
		this.target = target;
		this.source = source;
	}

	@Override
	public void prepare() {
	}

	@Override
	public void apply() {
		// The cast keeps the low 16 bits, so an offset of 70000 stores 4464.
		target.value = (short) source.offset;
	}
	
	final ShortField target;
	final CodeOffset source;
	final Quaternion owner;
}
