package com;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

/**
 * An SSH session of a connection, over JSch's Session; the terminal (TerminalWidget) it runs in is attached
 * to it. The two static times are when the terminal last echoed a four-character and a coded-length
 * prompt.
 */
public class SshSession {
    public static long codedLengthClickTime;
    public static long fourCharClickTime;

    final Session session;
    private final int timeout;
    private TerminalWidget host;
    private Object handler;
    private boolean ready;
    private volatile boolean connecting;
    private volatile boolean settled;

    SshSession(Session session, int timeout) {
        this.session = session;
        this.timeout = timeout;
    }

    /** Connects and authenticates; the session is settled once the attempt is over, whatever its outcome. */
    public void connect() throws WrappedException {
        connecting = true;
        settled = false;
        try {
            session.connect(timeout);
        } catch (JSchException e) {
            throw new WrappedException(e.getMessage(), e);
        } finally {
            connecting = false;
            settled = true;
        }
    }

    public boolean isConnected() {
        return session.isConnected();
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isSettled() {
        return settled;
    }

    public boolean isRunning() {
        return session.isConnected();
    }

    /** Sends a keep-alive message. */
    public void tick() throws Exception {
        session.sendKeepAliveMsg();
    }

    /** Creates a channel of the given type ("sftp", "exec", "shell", ...); open() connects it. */
    public SshChannel lookup(String type) throws WrappedException {
        Channel channel;
        try {
            channel = session.openChannel(type);
        } catch (JSchException e) {
            throw new WrappedException(e.getMessage(), e);
        }
        if (channel instanceof ChannelSftp) {
            return new SftpChannel((ChannelSftp) channel);
        }
        if (channel instanceof ChannelExec) {
            return new ShellSession((ChannelExec) channel);
        }
        return new SshChannel(channel);
    }

    public void close() {
        session.disconnect();
    }

    public boolean isReady() {
        return ready;
    }

    /** Whether the connection attempt is over and left the session unconnected. */
    public boolean isBlocked() {
        return settled && !session.isConnected();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public TerminalWidget getHost() {
        return host;
    }

    /** Attaches the terminal this session runs in; the terminal's current session becomes this one. */
    public void setHost(TerminalWidget host) {
        this.host = host;
        host.current = this;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
