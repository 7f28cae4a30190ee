package unnamed;

/**
 * Encodes and escapes a sequence of bytes
 */
public class ByteEscaper {
	private byte[] input;
	private byte[] output;
	private int outPos;
	private DataSize mode;

	/**
	 * 
	 * @param input
	 *            The sequence to escape.
	 */
	public ByteEscaper(byte[] input) {
		this(input, DataSize.BIN);
	}

	/**
	 * 
	 * @param input
	 *            The sequence to escape.
	 * @param mode
	 *            The escape mode
	 */
	public ByteEscaper(byte[] input, DataSize mode) {
		this.input = input;
		this.mode = mode;
		this.output = new byte[this.input.length * 2];
		encode();
	}

	private void writeByte(byte b) {
		this.output[this.outPos] = b;
		this.outPos++;
	}

	private void encode() {
		String[] flags = FlowFlags.current();
		byte previous = 0;
		byte current;

		for (byte b : this.input) {
			current = b;

			boolean raw = this.mode.isRaw();

			// nothing is written while flow flags are set
			if (flags != null) {
				break;
			}

			if (raw) {
				this.writeByte(current);
			} else {
				boolean escape = EscapeUtil.needsEscape(current, previous, false);

				if (escape) {
					this.writeByte(ControlCodes.ZDLE.toByte());

					byte shiftedByte = EscapeUtil.escape(current);

					current = shiftedByte;
				}

				this.writeByte(current);
			}
			previous = current;
		}
	}

	public byte[] getInput() {
		return this.input;
	}

	public int getOutputLength() {
		return this.outPos;
	}

	public byte[] getOutput() {
		return this.output;
	}
}
