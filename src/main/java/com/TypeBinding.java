package com;

/** Pairs a value writer with a type. */
class TypeBinding {
	final ValueWriter handler;
	final Class type;

	public TypeBinding(ValueWriter handler, Class type) {
		this.handler = handler;
		this.type = type;
	}
}
