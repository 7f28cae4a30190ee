package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

class DatagramReceiverTest {

    @Test
    void datagramsReachTheEndpointAndTheLargestSizeIsKept() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(local, 0));
        UdpEndpoint endpoint = new UdpEndpoint(socket);
        endpoint.start();
        try (DatagramSocket sender = new DatagramSocket(new InetSocketAddress(local, 0))) {
            sender.send(new DatagramPacket(new byte[] { 1, 2, 3 }, 3, socket.getLocalSocketAddress()));
            sender.send(new DatagramPacket(new byte[700], 700, socket.getLocalSocketAddress()));
            DatagramPacket first = endpoint.poll(5000);
            assertArrayEquals(new byte[] { 1, 2, 3 }, first.getData());
            assertEquals(700, endpoint.poll(5000).getLength());
            // the size is recorded before the next datagram is taken
            sender.send(new DatagramPacket(new byte[1], 1, socket.getLocalSocketAddress()));
            assertEquals(1, endpoint.poll(5000).getLength());
        }
        assertTrue(UdpEndpoint.maxPacketSize >= 700);
        endpoint.stop();
        assertTrue(socket.isClosed());
    }
}
