package unnamed;

/** A message PacketDecoder has framed: its type and body. */
public class DecodedMessage {
    private final int type;
    private final byte[] data;

    public DecodedMessage(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
