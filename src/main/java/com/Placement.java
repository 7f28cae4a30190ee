package com;

/** Where an item goes relative to another. */
public enum Placement {
    before, any, after
}
