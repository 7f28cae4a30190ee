package com;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The owners whose AWT event hooks are installed; an owner leaves it when its registration is disposed. */
final class AwtHookRegistry {
    static final Set<HookOwner> owners = Collections.newSetFromMap(new WeakHashMap<>());

    private AwtHookRegistry() {
    }

    // Guard: null keeps its callers on their working path.
    static FlowToken[] flowState() {
        return null;
    }
}
