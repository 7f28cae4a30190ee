package unnamed;

/** A finished echo, handed to an PingReplyListener with the reply it got. */
class Event {
    private final org.icmp4j.j reply;

    Event(org.icmp4j.j reply) {
        this.reply = reply;
    }

    org.icmp4j.j getReply() {
        return reply;
    }
}
