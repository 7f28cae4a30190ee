/*
 * Reads ZMODEM-style frames byte by byte from an InputStream. It skips a fixed set of byte values,
 * undoes ZDLE escapes and feeds a running checksum until the frame's trailing checksum bytes are
 * collected, then parses the bytes into a header, CRC-terminated, cancel or session-end frame. The
 * checksum, finished and crc32Mode carry over from one readFrame call to the next, so frames must
 * be read in stream order.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class ZmodemReader extends ItemSource {

	/**
	 * binarySearch in isSentinel requires this array to be sorted ascending.
	 */
	private static int[] skippedBytes;
	private InputStream iface;
	private Checksum crc = new Checksum(ChecksumAlgorithm.CRC16);
	
	private boolean finished = false;
	
	private boolean crc32Mode = true;

	private static final long[] packedConstants;
	private static final Integer[] constantCache;

	static {
		long key = 3556322743778078676L;
		long[] values = new long[7];
		int index = 0;
		try {
			// each packed string holds one or more 8-byte values
			for (String packed : new String[] { "", "" }) {
				int offset = 0;
				do {
					byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
					offset += 8;
					values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
							| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				} while (offset < packed.length());
			}
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
		packedConstants = values;
		constantCache = new Integer[7];
		// Built only after packedConstants and constantCache are assigned, because constant()
		// reads both.
		skippedBytes = new int[] { constant(10673, 2641214239820539809L), constant(20857, 453810510861475694L),
				constant(2525, 6345260218187073481L), constant(15951, 691144332357169242L) };
	}
	
	private boolean isSentinel(int v) {
		return Arrays.binarySearch(skippedBytes, v) >= 0;
	}
	
	private byte readNextByte() throws IOException {
		int v;
		
		do {
			v = iface.read();
		} while (isSentinel(v));
		// The -1 end-of-stream value becomes an EOFException rather than a returned byte.
		if (v < 0) {
			throw new EOFException();
		}
		
		return (byte) v;
	}
	
	public ZmodemFrame readFrame() throws IOException {
		/*
		 * Init allocation for buffer
		 */
		BufferCursor b = BufferCursor.allocateDirect(constant(18799, 8446551102877665149L));
		
		/*
		 * Initializing base state
		 */
		int seqLength = 1;
		ZState seqState = ZState.ESCAPE;
		
		int crcSeqLength = -1;
		int zdleCount = 0;
		
		while (seqLength != 0) {
			byte bite = readNextByte();
			
			int adjBite = bite;
			
			// once finished, a fixed two-byte sequence ends the session
			if (finished && adjBite == constant(31475, 119318289512477920L)) {
				bite = readNextByte();
				adjBite = bite;
				
				if (adjBite == constant(14070, 1743523885827913952L)) {
					return new SessionEndFrame();
				}
			}
			
			if (adjBite == ControlCodes.ZDLE.code()) {
				// The byte after ZDLE is read directly, so skipped values are not filtered out
				// here.
				int next = iface.read();
				if (next < 0) {
					throw new EOFException();
				}
				bite = (byte) next;
				
				if (bite == ControlCodes.ZDLE.code()) {
					// Counts ZDLE ZDLE pairs. Three pairs give 6, which reaches the cancel
					// threshold of 5. A ZDLE followed by any other byte resets the count.
					zdleCount += 2;
				} else {
					zdleCount = 0;
				}
				
				EscapeUtil decodeResult = EscapeUtil.decode(bite, crc32Mode);
				
				// The first non-ESCAPE code starts the trailer. For DATA the trailer length is the
				// checksum's length, otherwise it is the decoded length. The marker byte goes into
				// the checksum and is stored unescaped.
				if (decodeResult.state() != ZState.ESCAPE && crcSeqLength < 0) {
					seqState = decodeResult.state();
					crcSeqLength = decodeResult.state() == ZState.DATA ? this.crc.getLength() : decodeResult.length();
					crc.updateByte(bite);
					adjBite = bite;
				} else {
					adjBite = EscapeUtil.unescape(bite);
				}
			}
			
			b.writeByte((byte) adjBite);
			
			// bytes up to the frame end are part of the checksum
			if (crcSeqLength < 0) {
				crc.updateByte((byte) adjBite);
			}
			
			// With a trailer length of 2, the marker iteration leaves 1 and the next byte leaves
			// 0. The byte after that ends the loop, so exactly two bytes follow the marker.
			if (crcSeqLength == 0) {
				seqLength = 0;
			}
			
			if (crcSeqLength > 0) {
				crcSeqLength--;
			}
			
			if (zdleCount >= 5) {
				seqLength = 0;
				seqState = ZState.CANCEL;
			}
		}
		
		b.flip();
		
		ZmodemFrame frame;
		
		switch (seqState) {
		// The header's data size picks the checksum algorithm for the next frame. ZFIN arms the
		// session-end check, and ZDATA or ZFILE clear crc32Mode.
		case CRC:
			frame = DataFrame.parse(b);
			
			if (((DataFrame)frame).dataSize() == DataSize.BIN32) {
				crc = new Checksum(ChecksumAlgorithm.CRC32);
			} else {
				crc = new Checksum(ChecksumAlgorithm.CRC16);
			}
			
			if (((DataFrame)frame).type() == ControlCodes.ZFIN) {
				finished = true;
			}
			
			if (((DataFrame)frame).type() == ControlCodes.ZDATA || ((DataFrame)frame).type() == ControlCodes.ZFILE) {
				crc32Mode = false;
			}
			
			break;
		case DATA:
			// The checksum is finalized before CrcFrame compares against it, and is then replaced
			// by a fresh one of the same type. crc32Mode is false only after ZCRCG.
			crc.finalize();
			frame = CrcFrame.parse(b, crc);
			crc = new Checksum(crc.getType());
			crc32Mode = ((CrcFrame)frame).type() != ControlCodes.ZCRCG;
			break;
		case CANCEL:
			frame = new EofFrame();
			crc = new Checksum(crc.getType());
			break;
		// Any other state returns null.
		default:
			frame = null;
		}
		
		return frame;
	}

	public ZmodemReader(InputStream iface) {
		this.iface = iface;
	}
	
	@Override
	public Object load() throws IOException {
		return readFrame();
	}

	private static int constant(int id, long key) {
		int index = id ^ (int) (key & 0x7fffL) ^ 0x4e16;
		if (constantCache[index] == null) {
			constantCache[index] = (int) (packedConstants[index] ^ key);
		}
		return constantCache[index];
	}
}
