package unnamed;

import java.io.IOException;
import java.net.InetAddress;

/** Sends one echo to a host with what Java offers (InetAddress.isReachable) and fills its reply record. */
class Refresher {
    private static final Refresher instance = new Refresher();
    static final int TIMEOUT_MILLIS = 1000;

    /** RefreshTask5 calls this; what it refreshes is not in the sources, so it does nothing. */
    static void refresh() {
    }

    static Refresher getInstance() {
        return instance;
    }

    org.icmp4j.j ping(InetAddress address, int sequence, PingResult result) throws IOException {
        org.icmp4j.j reply = new org.icmp4j.j();
        reply.a(sequence);
        boolean reached = address.isReachable(TIMEOUT_MILLIS);
        reply.i(System.currentTimeMillis());
        if (reached) {
            reply.w((int) (reply.q_4() - reply.R()));
            reply.S(address.getHostAddress());
        }
        reply.v(reached);
        return reply;
    }
}
