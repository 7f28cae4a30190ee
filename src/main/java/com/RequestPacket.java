package com;

/** The packet of a channel request: the buffer that its message is written to, from its start. */
class RequestPacket {
    final PacketBuffer data;

    RequestPacket(PacketBuffer data) {
        this.data = data;
    }

    /** Starts a new message at the start of the buffer. */
    void begin() {
        data.reset();
    }
}
