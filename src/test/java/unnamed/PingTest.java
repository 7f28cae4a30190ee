package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class PingTest {

    @Test
    void echoToThisMachineFillsTheSentRecord() throws Exception {
        org.icmp4j.j sent = new org.icmp4j.j();
        org.icmp4j.j response = Refresher.getInstance().ping(InetAddress.getByName("127.0.0.1"), 3, new PingResult());
        assertTrue(response.q());

        new PingReplyHandler(null, sent, 3).handle(new EchoEvent(response));

        assertTrue(sent.q());
        assertEquals("127.0.0.1", sent.A());
        assertTrue(sent.r() >= 0);
    }
}
