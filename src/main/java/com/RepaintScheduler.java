package com;

/**
 * Repaint throttle of a target: a change sets {@code pending} and {@code lastChange}; ThrottledRepaintTask then refreshes
 * the target's display at most once every 100 ms. Its mode is a guard holder: null keeps the throttle on.
 */
class RepaintScheduler {
    volatile boolean pending;
    volatile long lastChange;
    volatile long lastRepaint;

    static String currentMode() {
        return null;
    }
}
