package unnamed;

import java.net.DatagramPacket;

/** Header and datagram of the DataPacket2, IntPacket and ValuePacket family. */
public abstract class BasePacket {
    short header;
    DatagramPacket packet;
}
