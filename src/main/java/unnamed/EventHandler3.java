package unnamed;

/** Receives the event of a finished echo (PingHandler, PingReplyHandler). */
interface EventHandler3 {
    void handle(Event event);
}
