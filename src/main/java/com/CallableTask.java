package com;

import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * The task a TaskHandle submits: it waits until the source's process ends, then hands the exit code to the
 * predicate submitted on the handle (waiting for one if none is there yet). Cancelling the handle
 * interrupts the wait and ends the task.
 */
class CallableTask implements Callable<Object> {
    final TaskHandle handle;
    final ReaderSource source;

    CallableTask(TaskHandle handle, ReaderSource source) {
        this.handle = handle;
        this.source = source;
    }

    @Override
    public Object call() throws InterruptedException {
        int exitCode = source.waitFor();
        Predicate callback = (Predicate) TaskHandle.getQueue(handle).take();
        callback.test(exitCode);
        return null;
    }
}
