package com;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSchException;

/**
 * A channel of an SSH session (SshSession.lookup opens it), over JSch's Channel. The static members are
 * guard values that steer the control flow of the SFTP, buffer, key-exchange and lookup classes: each one
 * gives the value of its callers' normal path.
 */
public class SshChannel {
    final Channel channel;

    SshChannel(Channel channel) {
        this.channel = channel;
    }

    /** Opens the channel on its session. */
    public void open() throws WrappedException {
        try {
            channel.connect();
        } catch (JSchException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }

    /** The channel's number on its session. */
    public int getCode() {
        return channel.getId();
    }

    public void close() {
        channel.disconnect();
    }

    public static boolean isEnabled() { return true; }
    public static boolean isActive() { return false; }
    public static boolean isVerbose() { return false; }
    public static boolean getFlag() { return false; }
    public static boolean flagF() { return true; }
    public static boolean flagJ() { return false; }
    public static boolean primaryFlag() { return false; }
    public static boolean secondaryFlag() { return true; }
    public static boolean readGuard() { return true; }
    public static boolean closeGuard() { return false; }
    public static boolean checkFlagA() { return false; }
    public static boolean checkFlagB() { return true; }
}
