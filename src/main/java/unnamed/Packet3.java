package unnamed;

/** A packet handed to a PacketListener2 (Archive ignores it); no member of it is called. */
public class Packet3 {
}
