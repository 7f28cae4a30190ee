package com;

/** Saves the list's items when they change. */
class ListValueBinding implements UpdateListener {
    final ListFieldBinder binding;

    ListValueBinding(ListFieldBinder binding) {
        this.binding = binding;
    }

    @Override
    public void onUpdate() {
        binding.componentChanged();
    }
}
