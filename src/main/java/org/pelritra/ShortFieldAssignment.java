package org.pelritra;

import org.alvenex.ShortField;

class ShortFieldAssignment extends Sink {

	ShortFieldAssignment(Quaternion owner, ShortField target, Segment2 source) {
		super(owner, null);
		this.owner = owner;
		this.target = target;
		this.source = source;
	}

	@Override
	public void prepare() {
	}

	@Override
	public void apply() {
		target.value = (short) source.value;
	}
	
	final ShortField target;
	final Segment2 source;
	final Quaternion owner;
}
