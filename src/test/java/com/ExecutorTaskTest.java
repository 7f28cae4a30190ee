package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExecutorTaskTest {
    @Test
    void runsTheTargetsActionOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        int[] runs = new int[1];
        ExecutorActionTarget target = new ExecutorActionTarget(queued::add, () -> runs[0]++);
        new ExecutorTask(target, "task").run();
        assertEquals(0, runs[0]);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(1, runs[0]);
    }
}
