package unnamed;

import org.pcap4j.packet.Packet;

/**
 * Holds first and last times, frame and byte counts, length bounds and a packet for captured
 * traffic.
 */
public class PacketRecord {
   long firstSeen;
   long lastSeen;
   int frameCount;
   long totalBytes;
   int minLength;
   int maxLength;
   Packet packet;
}
