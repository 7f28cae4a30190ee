/*
 * Buffers bytes from an InputStream in a ring of ints that a background thread fills, so callers
 * can poll for input with a bounded number of tries. readWithTimeout starts the thread on its
 * first call. run then stores one value at a time at writeIndex while the caller takes values at
 * readIndex, and both indexes wrap at the same decoded capacity. stop sets the stopped flag and
 * interrupts the thread so both loops end. Several branches depend on flags read from Connection
 * when each method starts.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class BufferedStreamReader implements Runnable {
	private InputStream input;
	/**
	 * Capacity comes from decodeInt, and the same call bounds both indexes when they wrap.
	 */
	private int[] buffer = new int[decodeInt(4878, 3477813539620822517L)];
	/**
	 * Changed only inside run, on the reader thread.
	 */
	private int writeIndex = 0;
	/**
	 * Changed only by readWithTimeout. When it equals writeIndex, the buffer is empty.
	 */
	private int readIndex = 0;
	private Thread thread;
	/**
	 * Set on the first readWithTimeout call so the reader thread is started once.
	 */
	private boolean started = false;
	private boolean stopped = false;
	private static final String endOfStreamMessage;

	public BufferedStreamReader(InputStream input) {
		this.input = input;
	}

	@Override
	public void run() {
		boolean FM = Connection.isFlowFlagSet();
		InputStream inMod = this.input;

		int l = -1;

		while (!this.stopped) {
			// wait while the buffer is full
			while (this.writeIndex == this.readIndex - 1 || (!FM && this.readIndex == 0 && this.writeIndex == decodeInt(28086, 4797487385687843660L))) {
				try {
					// A sleep that ends normally re-tests the full condition through continue.
					// Only an interrupt, as sent by stop, reaches the stopped check below.
					Thread.sleep(decodeLong(28477, 4987227606813147709L));
					continue;
				} catch (InterruptedException e) {
				}
				if (this.stopped) {
					return;
				}
				if (FM) {
					break;
				}
			}

			if (!FM) {
				try {
					// A read error or end of stream (-1) ends the thread, and values already
					// buffered stay readable.
					l = inMod.read();
				} catch (IOException e) {
					return;
				}

				if (l == -1) {
					return;
				}
			}

			this.buffer[this.writeIndex] = l;

			this.writeIndex++;

			// With the flag set no read happens, so l stores its starting -1, writeIndex goes back
			// to zero and the thread ends after one pass.
			if (FM) {
				this.writeIndex = 0;
				return;
			}

			// Wraps at capacity, e.g. with capacity 4 writes go to slots 0, 1, 2, 3, 0.
			if (this.writeIndex == decodeInt(4878, 3477813539620822517L)) {
				this.writeIndex = 0;
			}
		}
	}

	public boolean available() {
		boolean R3 = Connection.isFlowChecked();

		if (R3) {
			// Non-empty exactly when the two indexes differ.
			return this.writeIndex != this.readIndex;
		}
		// Without the check flag, the result is the low bit of writeIndex, so any odd index gives
		// true.
		return (this.writeIndex & 1) != 0;
	}

	/**
	 * Returns the next buffered value, polling until one is available or the
	 * given number of polls has run out.
	 */
	public int readWithTimeout(long tries) throws IOException {
		boolean BM = Connection.isFlowFlagSet();

		// With the flow flag set nothing is taken from the buffer: readIndex is advanced and its
		// new value returned.
		if (BM) {
			this.readIndex++;
			return this.readIndex;
		}

		// The body always returns, so the final return is reached only when stop ran before this
		// call.
		while (!this.stopped) {
			if (!this.started) {
				this.thread = new Thread(this);
				this.thread.start();
				this.started = true;
			}

			while (!available()) {
				if (this.stopped) {
					break;
				}
				// Each empty poll costs one try and one sleep. With tries 2 the count goes 1, 0,
				// then -1, so the IOException follows two sleeps and escapes, since only
				// InterruptedException is caught.
				tries--;
				try {
					if (tries < 0)
						throw new IOException(endOfStreamMessage);
					Thread.sleep(decodeLong(30081, 7722954458724407424L));
				} catch (InterruptedException e) {
				}
			}

			int read = this.buffer[this.readIndex];

			this.readIndex++;

			// Wraps the read index at the same capacity the writer uses.
			if (this.readIndex == decodeInt(4878, 3477813539620822517L)) {
				this.readIndex = 0;
			}

			return read;
		}

		return decodeInt(24935, 2467544592860671903L);
	}

	public void stop() {
		boolean GM = Connection.isFlowChecked();

		// stopped is set before the interrupt so the woken thread sees it at its check after the
		// interrupted sleep.
		this.stopped = true;

		if (!GM || this.thread != null) {
			this.thread.interrupt();
		}
	}
	
	private static final long[] encodedLongsA;
	private static final long[] encodedLongsB;
	private static final Integer[] cachedIntegers;
	private static final Long[] cachedLongs;
	static {
		// Builds endOfStreamMessage by XOR-ing each char with 43 and a key that cycles through
		// seven values. It then unpacks each string eight chars at a time into big-endian longs
		// XOR-ed with a seed. The Integer and Long caches start empty, and decodeInt and
		// decodeLong fill them.
		try {
			char[] chars = "".toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
					case 0:
						key = 86;
						break;
					case 1:
						key = 94;
						break;
					case 2:
						key = 94;
						break;
					case 3:
						key = 86;
						break;
					case 4:
						key = 105;
						break;
					case 5:
						key = 82;
						break;
					default:
						key = 53;
						break;
				}
				chars[index] = (char) (chars[index] ^ (43 ^ key));
				index++;
			} while (index < chars.length);
			endOfStreamMessage = new String(chars).intern();

			long seedA = 2164982477651194909L;
			long[] valuesA = new long[3];
			int countA = 0;
			String packedA = "";
			int packedALength = "".length();
			int offsetA = 0;
			do {
				int start = offsetA;
				offsetA += 8;
				byte[] bytes = packedA.substring(start, offsetA).getBytes("");
				valuesA[countA++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seedA;
			} while (offsetA < packedALength);
			encodedLongsA = valuesA;
			cachedIntegers = new Integer[3];

			long seedB = 995829755541878929L;
			long[] valuesB = new long[2];
			int countB = 0;
			String packedB = "";
			int packedBLength = "".length();
			int offsetB = 0;
			do {
				int start = offsetB;
				offsetB += 8;
				byte[] bytes = packedB.substring(start, offsetB).getBytes("");
				valuesB[countB++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seedB;
			} while (offsetB < packedBLength);
			encodedLongsB = valuesB;
			cachedLongs = new Long[2];
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static int decodeInt(int indexSeed, long nameSeed) {
		// The slot comes from indexSeed, the low 15 bits of nameSeed and a fixed mask. The low 32
		// bits of that entry XOR-ed with nameSeed are cached, so each slot is computed once.
		int index = indexSeed ^ (int) (nameSeed & Short.MAX_VALUE) ^ 0xefa;

		if (cachedIntegers[index] == null) {
			cachedIntegers[index] = (int) (encodedLongsA[index] ^ nameSeed);
		}

		return cachedIntegers[index];
	}

	private static long decodeLong(int indexSeed, long nameSeed) {
		// Works like decodeInt, but masks the index to 15 bits after the XOR and caches the full
		// 64-bit result.
		int index = (indexSeed ^ (int) nameSeed ^ 0x6d00) & Short.MAX_VALUE;

		if (cachedLongs[index] == null) {
			cachedLongs[index] = encodedLongsB[index] ^ nameSeed; 
		}

		return cachedLongs[index];
	}

}
