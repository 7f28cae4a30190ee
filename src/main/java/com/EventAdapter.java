package com;

import java.util.List;

public abstract class EventAdapter
		implements TaskListener {

	@Override
	public void onStart(Checker pTask) {
	}

	@Override
	public void onItemsChanged(Checker pTask, List pItems) {
	}

	@Override
	public void onError(Checker pTask, Throwable pError) {
	}

}
