package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class IntervalTest {

    @Test
    void equalIntervalsAreOneEntryOfASet() {
        Set<Interval> set = new HashSet<>();
        set.add(new Interval(2, 5));
        set.add(new Interval(2, 5));
        assertEquals(1, set.size());
    }
}
