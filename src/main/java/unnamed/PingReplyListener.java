package unnamed;

/** Receives the event of a finished echo (PingHandler, PingReplyHandler). */
interface PingReplyListener {
    void handle(EchoEvent event);
}
