package com;

import java.util.HashMap;
import java.util.Map;

/**
 * The SSH layer's context: its logger and the configuration that names the class implementing each
 * algorithm.
 */
public class KeyContext2 {
    private static final Map<String, String> config = new HashMap<>();
    private static LogSink logger = new JulLogAdapter();

    public static LogSink getLogger() {
        return logger;
    }

    static String lookupClassName(String name) {
        synchronized (config) {
            return config.get(name);
        }
    }
}
