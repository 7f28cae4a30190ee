/*
 * Interface for something that can report its input list, its output list and a count.
 */
package com;

import java.util.List;

public interface NodeSource
{

	List getOutputs();

	List getInputs();

	int getCount();
}
