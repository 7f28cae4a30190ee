/*
 * Shared pool of Segment objects for reuse. obtain takes the most recently recycled segment, or
 * makes a new one when the pool is empty. recycle clears a segment and returns it to the pool.
 */
package com;

import java.util.ArrayList;

import javax.swing.text.Segment;

public final class SegmentPool {
    private ArrayList pool = new ArrayList(2);

    private static SegmentPool INSTANCE = new SegmentPool();

    private SegmentPool() {
    }

    public static Segment obtain() {
        int l = INSTANCE.pool.size();
        // Removing from the end makes the pool last-in, first-out and avoids shifting the list.
        if(l > 0)
            return (Segment) INSTANCE.pool.remove(l - 1);

        return new Segment();
    }

    public static void recycle(Segment sg) {

        // Drops the reference to the text array and resets the count so a reused segment starts
        // empty.
        sg.array = null;
        sg.count = 0;
        INSTANCE.pool.add(sg);

    }
}
