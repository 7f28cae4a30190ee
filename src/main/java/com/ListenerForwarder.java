/*
 * Adapts EventCallback to a ComponentBinding: every forwarded event triggers binding.refresh(),
 * whatever its name, property or source.
 */
package com;

class ListenerForwarder implements EventCallback {
    final ComponentBinding binding;

    ListenerForwarder(ComponentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void forwardEvent(String event, String property, Object source) {
        binding.refresh();
    }
}
