/*
 * Implements every TaskListener callback as a no-op, so subclasses override only the events they
 * need.
 */
package com;

import java.util.List;

public abstract class EventAdapter
		implements TaskListener {

	@Override
	public void onStart(LazyTreeNode pTask) {
	}

	@Override
	public void onItemsChanged(LazyTreeNode pTask, List pItems) {
	}

	@Override
	public void onError(LazyTreeNode pTask, Throwable pError) {
	}

}
