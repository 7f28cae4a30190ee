package com;

/** The packet of a channel request: the buffer that its message is written to, from its start. */
class HostContext {
    final PacketBuffer data;

    HostContext(PacketBuffer data) {
        this.data = data;
    }

    /** Starts a new message at the start of the buffer. */
    void begin() {
        data.reset();
    }
}
