package com;

/** Guard holder of the loading layer's timers (LoadingLayer): true keeps its callers on their normal path. */
final class LoadingLayerGuards {
    private LoadingLayerGuards() {
    }

    static boolean isRunning() {
        return true;
    }
}
