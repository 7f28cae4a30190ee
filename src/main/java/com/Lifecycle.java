/*
 * Contract for a resource that reports running, closes, resets and disposes.
 */
package com;

import java.io.IOException;

public interface Lifecycle {

	boolean isRunning();
	
	void close() throws IOException;
	
	void reset();
	
	void dispose();
	
}
