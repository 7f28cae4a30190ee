/*
 * Receives datagrams from a UdpEndpoint's socket on its own thread and passes each one to the
 * endpoint's handlePacket. Between receives it checks the endpoint's running flag. However the
 * loop ends, the finally block stops the endpoint.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;

class DatagramReceiver implements Runnable
{

    //~ Instance/static variables ..............................................

    final UdpEndpoint owner;

    //~ Constructors ...........................................................

    DatagramReceiver(UdpEndpoint owner)
    {
        this.owner = owner;
    }

    //~ Methods ................................................................

    @Override
    public void run()
    {
        String[] i = ConfigLoader.load ();
        try {
            // With a loaded config the loop starts with a running check, then alternates check and
            // receive, and returns once running is false.
            boolean checkRunning = (i != null);
            while (true) {
                int n;

                if (checkRunning) {
                    n = this.owner.running ? 1 : 0;
                } else {
                    // A fresh buffer for each datagram keeps the packet handed to handlePacket
                    // from being overwritten by the next receive.
                    byte[] data = new byte[(int) bufferSize];
                    DatagramPacket agram = new DatagramPacket(data, data.length);

                    this.owner.socket.receive(agram);
                    this.owner.handlePacket(agram);
                    n = agram.getLength();
                    if (i != null) {
                        if (n > UdpEndpoint.maxPacketSize)
                        {
                            // Keeps the largest datagram length seen so far in a static shared by
                            // all endpoints.
                            UdpEndpoint.maxPacketSize = agram.getLength();
                        }
                        checkRunning = true;
                        continue;
                    }
                }

                if (n == 0) {
                    if (i != null)
                        return;
                    checkRunning = true;
                } else {
                    checkRunning = false;
                }
            }
        } catch ( IOException io) {
            // a socket error ends the receive loop
        } finally {
            this.owner.stop();
        }
    }
    private static final long bufferSize = 0x49c146e218883dd8L ^ 0x68d8954918883804L;
}
