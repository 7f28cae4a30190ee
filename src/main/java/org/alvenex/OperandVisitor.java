package org.alvenex;

/**
 * Visits the operands of an instruction.
 */
public interface OperandVisitor {

    Object visitByteOperand(ByteOperand operand);
}
