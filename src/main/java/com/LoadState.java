package com;

/** Load state of an asynchronously filled tree node. */
public enum LoadState {
    waiting,
    loading,
    loaded,
    failed
}
