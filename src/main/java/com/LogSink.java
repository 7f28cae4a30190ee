package com;

/** Receiver of the SSH layer's log messages; levels 0 (debug) to 4 (fatal). */
public interface LogSink {
    boolean isLoggable(int level);

    void logMessage(int level, String message);

    void log(int level, String message, Throwable cause);
}
