/*
 * Holds a signature's owner, parameter and return type offsets and its modifier bits.
 */
package org.pelritra;

class SignatureInfo
{

	final short modifiers;

	final CodeOffset owner;

	final CodeOffset returnType;

	final CodeOffset paramType;

	/**
	 * The argument order (owner, param, return, modifiers) differs from the field order.
	 */
	SignatureInfo( CodeOffset owner, CodeOffset paramType, CodeOffset returnType,
			short modifiers ) {
		this.owner = owner;
		this.paramType = paramType;
		this.returnType = returnType;
		this.modifiers = modifiers;
	}

}
