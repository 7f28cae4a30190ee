/*
 * Refreshes the target's display when the scheduler has a pending change newer than the last
 * repaint, at most once per 100 ms; a non-null mode skips both checks but still needs pending.
 */
package com;

class ThrottledRepaintTask implements Runnable {
    final RepaintTarget obj;

    final RepaintScheduler scheduler;

    ThrottledRepaintTask(RepaintScheduler scheduler, RepaintTarget obj) {
        this.scheduler = scheduler;
        this.obj = obj;
    }

    @Override
    public void run() {
        String mode = RepaintScheduler.currentMode();
        if (this.scheduler.pending && (mode != null || this.scheduler.lastChange > this.scheduler.lastRepaint)) {
            if (mode != null || System.currentTimeMillis() - this.scheduler.lastRepaint > minIntervalMs) {
                // Stamped before refreshing, so the interval counts from when the refresh began.
                this.scheduler.lastRepaint = System.currentTimeMillis();
                this.obj.getDisplay().refresh();
            }
        }
    }

    private static final long minIntervalMs = 100L;
}
