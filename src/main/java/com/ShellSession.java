package com;

import com.jcraft.jsch.ChannelExec;

import java.io.InputStream;

/** A channel that runs one command on the remote host, over JSch's ChannelExec. */
public class ShellSession extends SshChannel {
    private final ChannelExec exec;

    ShellSession(ChannelExec exec) {
        super(exec);
        this.exec = exec;
    }

    /** The stream the command reads as its standard input; null gives it none. */
    public void setOwner(InputStream input) {
        exec.setInputStream(input);
    }

    /** The command line to run. */
    public void setName(String command) {
        exec.setCommand(command);
    }
}
