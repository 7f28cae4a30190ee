package com;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * {@link LogSink} backed by the standard {@code java.util.logging} API.
 */
public class JulLogAdapter implements LogSink {

    /** Backing JUL logger, named after {@link SshContext}. */
    private static final Logger LOG = Logger.getLogger(SshContext.class.getName());

    /**
     * Returns {@code true} when the JUL logger is enabled for the corresponding
     * {@link Level}.
     */
    @Override
    public boolean isLoggable(int level) {
        return LOG.isLoggable(toLevel(level));
    }

    /** Forwards to {@link #log(int, String, Throwable)} with a {@code null} cause. */
    @Override
    public void logMessage(int level, String msg) {
        log(level, msg, null);
    }

    /**
     * Emits the message through the JUL {@link Logger}; does nothing unless
     * {@link SshChannel#isEnabled()} returns {@code true}.
     *
     * @param level level code
     * @param msg   message
     * @param cause optional exception to attach
     */
    @Override
    public void log(int level, String msg, Throwable cause) {
        if (!SshChannel.isEnabled()) return;
        if (cause != null) {
            LOG.log(toLevel(level), msg, cause);
        } else {
            LOG.log(toLevel(level), msg);
        }
    }

    /**
     * Converts a level code to the corresponding JUL {@link Level}.
     *
     * @param level level code
     * @return the equivalent {@link Level}; defaults to {@link Level#FINER} for
     *         unrecognised values
     */
    static Level toLevel(int level) {
        switch (level) {
            case 0:  return Level.FINE;
            case 1:  return Level.INFO;
            case 2:  return Level.WARNING;
            case 3:
            case 4:  return Level.SEVERE;
            default: return Level.FINER;
        }
    }
}
