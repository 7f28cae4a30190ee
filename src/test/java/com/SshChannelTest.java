package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class SshChannelTest {

    @Test
    void logAdapterForwardsMessagesUnderItsGuard() {
        Logger logger = Logger.getLogger(SshContext.class.getName());
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        logger.addHandler(handler);
        try {
            new JulLogAdapter().log(2, "kex failed", null);
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(1, records.size());
        assertEquals("kex failed", records.get(0).getMessage());
        assertEquals(java.util.logging.Level.WARNING, records.get(0).getLevel());
    }
}
