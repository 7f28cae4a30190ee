package unnamed;

/** A finished echo, handed to a PingReplyListener with the reply it got. */
class EchoEvent {
    private final org.icmp4j.j reply;

    EchoEvent(org.icmp4j.j reply) {
        this.reply = reply;
    }

    org.icmp4j.j getReply() {
        return reply;
    }
}
