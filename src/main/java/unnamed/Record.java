package unnamed;

/** A data subpacket to send, built by RecordKeyBuilder. */
public class Record extends CrcFrame {

	public Record(ControlCodes type, byte[] data) {
		super(type, data);
	}
}
