package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Operand
{
	// the low 32 bits give the largest allowed value (0xFFFF)
	private static final long mask = 0xC69CC7CA618850A0L ^ 0x1E7BC8356188AF5FL;
	// range checks follow ClassFile's assertion status
	static final boolean assertionsDisabled = !ClassFile.class.desiredAssertionStatus();
	int value;

	public Operand(int val)
	{
		// the value is only stored when no hooks are installed
		if (ClassFile.getHooks() == null) {
			if (!assertionsDisabled && (val < 0 || val > (int) mask)) throw new AssertionError();
			value = val;
		}
	}

	public abstract Object accept(OperandVisitor nodeVisitor);
	public abstract void write(DataOutputStream out) throws IOException;
}
