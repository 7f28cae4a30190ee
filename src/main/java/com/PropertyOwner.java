package com;

/** Owner of the property listeners that tell it of a change. */
interface PropertyOwner {
    void refresh();

    void onPropertyChanged();
}
