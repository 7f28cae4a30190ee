/*
 * Contract for a named, sized target that takes bytes as whole arrays, ranges or single values.
 */
package com;

public interface ByteSink {
	
    String getName();

	int getSize();

	void write(byte[] buffer) throws Exception;

	void writeRange(byte[] srcBuffer, int index, int length);

	void writeByte(int b);

	void writeAt(byte[] destBuffer, int destIndex);
	
    /**
     * Implementations report not ready unless they override this.
     */
    default boolean isReady() { return false; }	
}
