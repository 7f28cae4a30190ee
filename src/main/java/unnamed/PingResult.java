package unnamed;

/** State of the echoes sent to one host by PingEchoTask: attempts, sequence of the next echo, cancel flag. */
class PingResult {
    boolean cancelled;
    int attempts;
    int sent;

    /** First sequence number of a new round of echoes. */
    static int create() {
        return 0;
    }
}
