package com;

public interface EventLog {
    void logEvent(int type, String source, String message, long timestamp);

    boolean isExpired(long timestamp);

    void flush();
}
