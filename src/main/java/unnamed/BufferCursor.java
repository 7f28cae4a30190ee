package unnamed;

import java.nio.ByteBuffer;

/** A byte buffer written a byte at a time, then flipped and read. */
public class BufferCursor {
	private final ByteBuffer buffer;

	private BufferCursor(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public static BufferCursor allocateDirect(int capacity) {
		return new BufferCursor(ByteBuffer.allocateDirect(capacity));
	}

	public void writeByte(byte b) {
		buffer.put(b);
	}

	public void flip() {
		buffer.flip();
	}

	public int remaining() {
		return buffer.remaining();
	}

	public byte readByte() {
		return buffer.get();
	}
}
