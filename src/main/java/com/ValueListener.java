package com;

import java.util.EventListener;

/**
 * Listener for value changes.
 */
public interface ValueListener extends EventListener {
	void onValueChanged(Object oldValue, Object newValue);
}
