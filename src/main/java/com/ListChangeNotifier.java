package com;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a list's changes to the handlers registered on it: each handler is wrapped in a ListenerSink
 * (ValueForwarder for selections, ListResultForwarder for added items).
 */
class ListChangeNotifier {
    private final List<ListenerSink> sinks = new ArrayList<>();

    void addSelectionHandler(SelectionHandler handler) {
        sinks.add(new ValueForwarder(this, handler));
    }

    void addItemsListener(ItemsListener listener) {
        sinks.add(new ListResultForwarder(this, listener));
    }

    void fireSelect(String name, boolean selected) {
        for (ListenerSink sink : sinks) {
            sink.onSelect(name, selected);
        }
    }

    void fireItemsAdded(List items) {
        for (ListenerSink sink : sinks) {
            sink.onItemsAdded(items);
        }
    }
}
