/*
 * Splits a Netty byte stream into DecodedMessage objects, one per frame, using a state machine
 * that persists across decode calls. In the idle state it reads an int type and, for types in
 * PacketTypes.variableLengthTypes, an int frame length, then waits for that many bytes, emits them
 * with the type and returns to idle. Any other type or an out-of-range length leads to a state
 * that drops all input and closes the channel. The states and limits come from decodeInt, which
 * reads a key table filled in the static block.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class PacketDecoder extends ByteToMessageDecoder {
    /**
     * Because this carries progress between decode calls, one instance must serve one channel, as
     * Netty requires for ByteToMessageDecoder subclasses.
     */
    int state = STATE_IDLE;
    int frameLength = 0;
    /**
     * Set when the header is read and kept until the body arrives, which may happen in a later
     * call.
     */
    int messageType;

    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf buf, List<Object> out) throws Exception {
        // Taken once on entry; each branch reads before it returns, so this count is never used
        // after bytes have been consumed.
        int readableBytes = buf.readableBytes();

        if(state == STATE_IDLE) {
            // Check for full header
            if(readableBytes < minHeaderLength) {
                return;
            }

            // Read packet type
            messageType = buf.readInt();

            // Only known variable-length types carry a frame length
            if(PacketTypes.variableLengthTypes.contains(messageType)) {
                int tFrameLength = buf.readInt();

                if(tFrameLength < 0 || tFrameLength > maxFrameLength) {
                    // Frame length out of range, stop decoding
                    state = STATE_BODY;
                } else {
                    frameLength = tFrameLength;
                    state = STATE_HEADER;
                }
                // Returning right after consuming header bytes is enough, since Netty's base class
                // calls decode again while input remains and the last call made progress.
                return;
            }

            // Unknown type, stop decoding
            state = STATE_BODY;
            return;
        }

        if(state != STATE_HEADER) {
            // Decoding stopped: drop what arrives and close the connection
            buf.skipBytes(readableBytes);
            context.close();
            return;
        }

        // Check if the message is fully loaded
        if(readableBytes < frameLength) {
            return;
        }
        // Exactly frameLength bytes are copied, so any bytes of the next frame stay in the buffer
        // for the next pass.
        byte[] data = new byte[frameLength];
        buf.readBytes(data);
        out.add(new DecodedMessage(messageType, data));

        state = STATE_IDLE;
    }


    /**
     * Computed per instance from the shared table, which class initialization has filled before
     * any instance is built.
     */
    public final int protocolId = decodeInt(943, 6257116824906351519L);
    static int STATE_IDLE;
    static int STATE_HEADER;
    static int STATE_BODY;

    static int minHeaderLength;
    static int maxFrameLength;

    /**
     * These are declared before the static block, and static initializers run in textual order, so
     * both arrays exist when the block fills and reads them.
     */
    private static final long[] keys = new long[6];
    private static final Integer[] cache = new Integer[6];
    /**
     * The slot is index XOR the low 15 bits of seed XOR a fixed mask, and it must land in 0 to 5
     * or the array access throws. The first call for a slot XORs its key with seed and caches the
     * result, so later calls to that slot return the cached value whatever seed they pass.
     */
    private static int decodeInt(int index, long seed) {
        index ^= (int)(seed & 0x7FFF);
        index ^= 0x4031;
        if(cache[index] == null) {
            cache[index] = (int) (keys[index] ^ seed);
        }
        return cache[index];
    }

    static {
        try {
            long key = 4590530025213234999L;

            int pos = 0;
            String k = "";
            int offset = 0;
            boolean lastPart = false;
            while(true) {
                // Each pass packs the next eight bytes big-endian into one long and XORs it with
                // key; when the first part runs out, the loop switches to a second part and stops
                // once that one is used up too.
                byte[] keyData = k.substring(offset, offset + 8).getBytes("");
                offset += 8;
                keys[pos++] = ((long)keyData[0] & 0xFF) << 56 | ((long)keyData[1] & 0xFF) << 48 | ((long)keyData[2] & 0xFF) << 40 |
                        ((long)keyData[3] & 0xFF) << 32 | ((long)keyData[4] & 0xFF) << 24 | ((long)keyData[5] & 0xFF) << 16 |
                        ((long)keyData[6] & 0xFF) << 8 | (long)keyData[7] & 0xFF;
                keys[pos - 1] ^= key;
                if(offset >= k.length()) {
                    if(lastPart) {
                        break;
                    }
                    // Continue with the second part of the table
                    k = "";
                    offset = 0;
                    lastPart = true;
                }
            }

            // These calls must come after the loop, since decodeInt reads keys.
            STATE_IDLE = decodeInt(3081, 8184612348273511482L);
            STATE_HEADER = decodeInt(127, 9069897809625497677L);
            STATE_BODY = decodeInt(27552, 6434105922001218452L);

            minHeaderLength = decodeInt(21149, 3495315532774511272L);
            maxFrameLength = decodeInt(24253, 3209757171674914444L);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
