package com;

import java.util.function.Function;

/** A value waiting to be handed to its updater; an UpdateTask hands it on. */
class UpdateTarget {
    private final Function updater;
    private final Object value;

    UpdateTarget(Function updater, Object value) {
        this.updater = updater;
        this.value = value;
    }

    static Function getUpdater(UpdateTarget target) {
        return target.updater;
    }

    static Object getValue(UpdateTarget target) {
        return target.value;
    }
}
