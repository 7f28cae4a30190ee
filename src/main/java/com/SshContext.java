package com;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;

import java.util.HashMap;
import java.util.Map;

/**
 * The SSH layer's context: its logger and the configuration that names the class implementing each
 * algorithm.
 */
public class SshContext {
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

    /**
     * A session to user@host:port over JSch (not yet connected; SshSession.connect does that with the given
     * timeout in milliseconds). The listener and the profile settings stay with the caller.
     */
    public SshSession createClient(String user, String host, int port, unnamed.PacketListener2 listener,
            unnamed.Settings4 settings, int timeout) throws WrappedException {
        try {
            return new SshSession(new JSch().getSession(user, host, port), timeout);
        } catch (JSchException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
