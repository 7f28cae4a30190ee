package com;

/** Brings a view up to its model's value (ValueSyncTask). */
interface Syncable {
    void syncValue();
}
