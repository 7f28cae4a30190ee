package com;

/** Measures how long the shell takes to echo predicted keys (smoothed round-trip time and its variation). */
public class RateTimer {
    private int samples;
    private long smoothed;
    private long variation;

    /** Takes the time from the node's creation until now as one round trip. */
    void record(Node node) {
        long sample = System.nanoTime() - node.createdNanos;
        if (samples == 0) {
            smoothed = sample;
            variation = sample / 2;
        } else {
            variation = (3 * variation + Math.abs(smoothed - sample)) / 4;
            smoothed = (7 * smoothed + sample) / 8;
        }
        samples++;
    }

    static int count(RateTimer timer) {
        return timer.samples;
    }

    /** The smoothed round-trip time. */
    long getStart() {
        return smoothed;
    }

    /** How long to wait for an echo before it counts as late. */
    long getInterval() {
        return smoothed + 4 * variation;
    }
}
