/*
 * Wraps an int operand that is emitted as one byte: writeByte keeps only the low eight bits, so
 * 300 is written as 44.
 */
package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

public class ByteOperand extends Operand
{
	private final static String prefix = "";

	public ByteOperand(int val)
	{
		super(val);
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeByte(value);
	}

	public Object accept(OperandVisitor visitor) {
		return visitor.visitByteOperand(this);
	}

	public String toString() {
		return prefix + value + "";
	}
}
