package com;

import java.util.List;

public interface ListenerSink {

	void onToggle(String name, boolean enabled);

	void onSelect(String name, boolean selected);

	void onItemsAdded(List items);

	void onItemsRemoved(List items);
}
