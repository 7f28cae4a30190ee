package com;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs errors and messages of the UI classes, one logger per source class.
 */
public final class ErrorReporter {
    private static final Map loggers = new HashMap();
    private static boolean initialized;

    private ErrorReporter() {
    }

    /** Makes sure the loggers print somewhere. */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        Logger root = Logger.getLogger("");
        if (root.getHandlers().length == 0) {
            root.addHandler(new ConsoleHandler());
        }
    }

    /** Forgets the loggers of the sources. */
    public static synchronized void reset() {
        loggers.clear();
    }

    /** Logs an error of the given source (an object, a class or a logger name). */
    public static void report(Object source, Throwable error) {
        loggerFor(source).log(Level.SEVERE, String.valueOf(error.getMessage()), error);
    }

    /** Logs a message of the given class, formatted with the arguments when there are any. */
    public static void log(Class source, String message, Object[] args) {
        loggerFor(source).info(args == null || args.length == 0 ? message : String.format(message, args));
    }

    private static synchronized Logger loggerFor(Object source) {
        String name = source instanceof Class ? ((Class) source).getName()
                : source instanceof String ? (String) source
                : source == null ? ErrorReporter.class.getName() : source.getClass().getName();
        Logger logger = (Logger) loggers.get(name);
        if (logger == null) {
            logger = Logger.getLogger(name);
            loggers.put(name, logger);
        }
        return logger;
    }
}
