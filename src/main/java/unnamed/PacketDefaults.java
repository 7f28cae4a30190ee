package unnamed;

/**
 * Packet type codes of DataPacket2, IntPacket and ValuePacket. Their values are among the constants the
 * sources hide (the packet classes that read them stop at their own empty tables first).
 */
final class PacketDefaults {
    private PacketDefaults() {
    }

    static short DATA_PACKET;
    static short INT_PACKET;
    static short VALUE_PACKET;
}
