package org.pelritra;

/**
 * The constructor takes paramType before returnType, unlike the field order.
 */
class SignatureInfo
{

	final short modifiers;

	final Segment2 owner;

	final Segment2 returnType;

	final Segment2 paramType;

	SignatureInfo( Segment2 owner, Segment2 paramType, Segment2 returnType,
			short modifiers ) {
		this.owner = owner;
		this.paramType = paramType;
		this.returnType = returnType;
		this.modifiers = modifiers;
	}

}
