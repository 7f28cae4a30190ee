package com;

import com.jcraft.jsch.ChannelSubsystem;
import com.jcraft.jsch.JSchException;

/**
 * A channel request (SSH_MSG_CHANNEL_REQUEST) on a channel of a session: a subclass writes the request's
 * message (type byte, recipient channel, request name, want-reply flag, request data) and hands it to
 * complete. JSch sends channel requests only from inside its own channels, so complete hands the request
 * of a subsystem channel to JSch's ChannelSubsystem, which sends it when it connects.
 */
abstract class BaseRequest {
    private boolean signed;
    SshSession session;
    SshChannel channel;

    /** Whether the request asks the server for a reply. */
    boolean isSigned() {
        return signed;
    }

    void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void prepare(SshSession session, SshChannel channel) throws Exception {
        this.session = session;
        this.channel = channel;
    }

    /** Sends the written request on the channel. */
    void complete(RequestPacket out) throws Exception {
        if (!(channel.channel instanceof ChannelSubsystem)) {
            throw new WrappedException("JSch sends this request only on a subsystem channel");
        }
        PacketBuffer data = out.data;
        data.setReadPos(0);
        data.readByte();
        data.readInt();
        data.readByteArray();
        boolean wantReply = data.readByte() != 0;
        ChannelSubsystem subsystem = (ChannelSubsystem) channel.channel;
        subsystem.setSubsystem(Codec.encode(data.readByteArray()));
        subsystem.setWantReply(wantReply);
        try {
            subsystem.connect();
        } catch (JSchException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
