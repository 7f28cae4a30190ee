/*
 * Runs a background loop that calls keepAlive on its session whenever an interval has elapsed, and
 * sleeps a fixed period between checks. Both periods come from constant(), which reads the table
 * filled in by the static initializer. The enable flag is read once from DebugFlags when run
 * starts. An interrupt during sleep ends the loop.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

class KeepAliveThread extends Thread {
	final KeepAliveSession session;
	private static final long[] packedConstants;
	private static final Long[] constantCache;

	static {
		long key = 9176999656272942083L;
		long[] values = new long[2];
		int index = 0;
		String packed = "";
		int offset = 0;
		try {
			// the packed string holds one or more 8-byte values
			do {
				byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
				offset += 8;
				// Each 8-byte chunk is assembled big-endian into a long and XORed with key.
				values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
			} while (offset < packed.length());
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
		packedConstants = values;
		constantCache = new Long[2];
	}
	
	KeepAliveThread(KeepAliveSession session) {
		this.session = session;
	}

	@Override
	public void run() {
		try {
			boolean keepAliveEnabled = DebugFlags.isKeepAliveEnabled();
			
			long timestamp = System.currentTimeMillis();
			
			while (true) {
				// once the interval has passed, the session is poked if enabled
				if (Math.abs(System.currentTimeMillis() - timestamp) > constant(3534, 1195484283812696659L)) {
					timestamp = System.currentTimeMillis();
					
					if (!keepAliveEnabled) {
						// The timestamp is still reset here, so the next pass sleeps instead of
						// retrying at once.
						continue;
					}
					session.keepAlive();
				}
				
				try {
					Thread.sleep(constant(27245, 8072374203092088305L));
				} catch (InterruptedException e) {
					break;
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private static long constant(int id, long key) {
		int index = (id ^ (int) key ^ 0x5f9c) & 0x7fff;
		if (constantCache[index] == null) {
			constantCache[index] = packedConstants[index] ^ key;
		}
		return constantCache[index];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
