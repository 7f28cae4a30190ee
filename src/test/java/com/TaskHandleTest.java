package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class TaskHandleTest {
    /** A source whose process ends with the given code once released. */
    private static final class EndingSource implements ReaderSource {
        final CountDownLatch end = new CountDownLatch(1);
        final int exitCode;

        EndingSource(int exitCode) {
            this.exitCode = exitCode;
        }

        public String getName() { return "test"; }
        public int read(char[] buf, int offset, int length) { return -1; }
        public void write(byte[] data) { }
        public void writeText(String text) { }
        public boolean isAlive() { return end.getCount() > 0; }
        public void close() { }
        public boolean isReady() { return false; }

        public int waitFor() throws InterruptedException {
            end.await();
            return exitCode;
        }
    }

    @Test
    void exitCodeReachesTheSubmittedPredicate() throws Exception {
        ExecutorService service = Executors.newSingleThreadExecutor();
        try {
            EndingSource source = new EndingSource(3);
            TaskHandle handle = new TaskHandle(source, service);
            CompletableFuture<Object> seen = new CompletableFuture<>();
            handle.submitPredicate(code -> seen.complete(code));
            source.end.countDown();
            assertEquals(3, seen.get(5, TimeUnit.SECONDS));
        } finally {
            service.shutdownNow();
        }
    }

    @Test
    void cancelledHandleReportsNothing() throws Exception {
        ExecutorService service = Executors.newSingleThreadExecutor();
        EndingSource source = new EndingSource(0);
        TaskHandle handle = new TaskHandle(source, service);
        CompletableFuture<Object> seen = new CompletableFuture<>();
        handle.submitPredicate(code -> seen.complete(code));
        handle.cancel();
        service.shutdown();
        assertTrue(service.awaitTermination(5, TimeUnit.SECONDS));
        assertFalse(seen.isDone());
    }
}
