/*
 * Models one payload-carrying datagram and its byte layout. The first constructor copies a slice
 * of a caller's buffer. After setAddress and setPort, encode builds the frame and a DatagramPacket
 * addressed from those fields. The second constructor parses a received DatagramPacket's backing
 * array back into the same fields, bounds-checking the declared payload length first. Header
 * offsets past the first eight bytes come from lookupConstant, whose key table is built once by
 * the static initializer.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.InetAddress;

public class DataPacket extends PacketBase {
  /**
   * Default frame kind, written at byte offset 2 by encode.
   */
  short kind = ConfigTable.value0;
  int sessionId = 0;
  int payloadLength = 0;
  byte[] payload;
  /**
   * Whole wire frame: built by encode, or the received packet's own data array when parsed, so
   * writes to it show through that packet.
   */
  byte[] frame;
  int sequence3;
  InetAddress address;
  int port;
  int offset;
  int attempt;
  long timestamp;

  public DataPacket(int sessionId, byte[] payload, int offset, short length, int sequence, int total) {
    this.sessionId = sessionId;
    this.offset = offset;
    this.payloadLength = length;
    this.payload = new byte[this.payloadLength];
    this.total = total;
    this.sequence = sequence;
    // If offset plus length runs past the source array, System.arraycopy throws
    // IndexOutOfBoundsException; a negative length already fails at the allocation above.
    System.arraycopy(payload, offset, this.payload, 0, length);
    this.payloadLength = this.payload.length;
  }

  public void encode(int sequence) {
    this.sequence3 = sequence;

    
    this.frame = new byte[this.payloadLength + lookupConstant(27402, 3222684224957112110L) + lookupConstant(27165, 595597405137133115L)];
    ShortCodec.write(this.version, this.frame, 0);
    ShortCodec.write(this.kind, this.frame, 2);
    IntCodec.write(this.sequence, this.frame, 4);
    IntCodec.write(this.total, this.frame, lookupConstant(27165, 595597405137133115L));
    IntCodec.write(this.sessionId, this.frame, lookupConstant(2156, 9169129863271398475L));
    // The length is stored as a signed short, so a payload above 32767 bytes wraps negative (40000
    // becomes -25536), and the parsing constructor then rejects it.
    ShortCodec.write((short)this.payloadLength, this.frame, lookupConstant(27402, 3222684224957112110L));
    IntCodec.write(this.sequence3, this.frame, lookupConstant(9583, 3819245765274243399L));
    System.arraycopy(this.payload, 0, this.frame, lookupConstant(22415, 637977137435960236L), this.payloadLength);
    this.packet = new DatagramPacket(this.frame, this.frame.length);
    // Address and port are copied from the fields at this moment; calling setAddress or setPort
    // afterwards leaves the already built packet unchanged.
    this.packet.setAddress(this.address);
    this.packet.setPort(this.port);
  }

  public DataPacket(DatagramPacket packet) {
    this.packet = packet;
    // getData returns the packet's backing array, and the header is read from index 0 of it
    // regardless of the packet's offset.
    this.frame = packet.getData();
    this.version = ShortCodec.read(this.frame, 0);
    this.kind = ShortCodec.read(this.frame, 2);
    this.sequence = IntCodec.read(this.frame, 4);
    this.total = IntCodec.read(this.frame, lookupConstant(18851, 7492612762599456134L));
    this.sessionId = IntCodec.read(this.frame, lookupConstant(23631, 4948944298799917167L));
    this.payloadLength = ShortCodec.read(this.frame, lookupConstant(24360, 6143282504831462153L));
    this.sequence3 = IntCodec.read(this.frame, lookupConstant(18096, 7596157666804232850L));
    int payloadStart = lookupConstant(3749, 3334769386291313292L);
    // For a packet with offset 0 and length 100, a declared length passes only while payloadStart
    // plus it is at most 100; a negative length fails at once, before any allocation.
    if (this.payloadLength < 0 || payloadStart + this.payloadLength > packet.getOffset() + packet.getLength())
      throw new IllegalArgumentException("Invalid payload length: " + this.payloadLength);
    this.payload = new byte[this.payloadLength];
    System.arraycopy(this.frame, payloadStart, this.payload, 0, this.payloadLength);
  }

  public int getSessionId() { return this.sessionId; }

  public byte[] getPayload() { return this.payload; }

  public int getPayloadLength() { return this.payloadLength; }

  public int getSequence3() { return this.sequence3; }

  public void setSequence3(int sequence3) { this.sequence3 = sequence3; }

  public InetAddress getAddress() { return this.address; }

  @Override
  public void setAddress(InetAddress address) {
    this.address = address;
  }

  public int getPort() { return this.port; }

  @Override
  public void setPort(int port) { this.port = port; }

  public int getAttempt() { return this.attempt; }

  public void setAttempt(int attempt) { this.attempt = attempt; }

  public long getTimestamp() { return this.timestamp; }

  public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
  private static final long[] decodeKeys;
  private static final Integer[] decodeCache;
  
  // Decodes the key table used by lookupConstant.
  static {
    try {
      long key = 3924284477287639224L;
      long[] keys = new long[10];
      int index = 0;
      String encoded = "";
      int length = "".length();
      int position = 0;
      outer: while (true) {
        int start = position;
        position += 8;
        // Each eight-byte chunk becomes one long with the first byte highest, XORed with the fixed
        // key and stored in the next slot.
        byte[] bytes = encoded.substring(start, position).getBytes("");
        long[] target = keys;
        int slot = index;
        index++;
        long word = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        int state = -1;
        while (true) {
          long decoded = word ^ key;
          switch (state) {
            case 0:
              target[slot] = decoded;
              if (position >= length) {
                decodeKeys = keys;
                decodeCache = new Integer[10];
                break outer;
              }
              break;
            default:
              target[slot] = decoded;
              // Exhausting the first text switches decoding to a second text from position zero;
              // the tables are published when that one ends.
              if (position >= length) {
                encoded = "";
                length = "".length();
                position = 0;
                break;
              }
              continue outer;
          }
          int next = position;
          position += 8;
          byte[] nextBytes = encoded.substring(next, position).getBytes("");
          target = keys;
          slot = index;
          index++;
          word = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
              | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
              | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
          state = 0;
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  // Decodes an obfuscated int constant, caching the result.
  private static int lookupConstant(int key, long value) {
    // The slot is key XOR the low 15 bits of value XOR a fixed mask, and it must fall within the
    // ten-entry table or the access throws; the cached result is the low 32 bits of value XOR that
    // slot's key.
    int hashCode = key ^ (int)(value & 0x7FFFL) ^ 0x3421;
    if (decodeCache[hashCode] == null)
      decodeCache[hashCode] = Integer.valueOf((int)(value ^ decodeKeys[hashCode])); 
    return decodeCache[hashCode];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
