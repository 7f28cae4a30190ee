package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ThrottledRepaintTaskTest {

    @Test
    void refreshesOncePerChangeAndNotWithinTheInterval() {
        int[] refreshed = new int[1];
        RepaintScheduler scheduler = new RepaintScheduler();
        ThrottledRepaintTask task = new ThrottledRepaintTask(scheduler, () -> () -> refreshed[0]++);

        task.run();
        assertEquals(0, refreshed[0]);

        scheduler.pending = true;
        scheduler.lastChange = System.currentTimeMillis();
        task.run();
        assertEquals(1, refreshed[0]);

        scheduler.lastRepaint = System.currentTimeMillis();
        scheduler.lastChange = scheduler.lastRepaint + 1;
        task.run();
        assertEquals(1, refreshed[0]);

        scheduler.lastRepaint = System.currentTimeMillis() - 150;
        scheduler.lastChange = System.currentTimeMillis();
        task.run();
        assertEquals(2, refreshed[0]);
        task.run();
        assertEquals(2, refreshed[0]);
    }
}
