/*
 * Tracks outstanding read requests in a fixed ring of reusable slots. push records a request at
 * the tail, next takes the slot at the head and checks that its key matches the reply, and drain
 * consumes the remaining replies from a packet buffer before emptying the ring. A slot whose
 * cipherKey is zero counts as free, and latestStamp and the searches in next and drain rely on
 * that.
 */
package com;

import java.io.IOException;

class SlotRing {

  /**
   * Returned by latestStamp when no slot holds a nonzero key.
   */
  private static final long sentinel = Long.MAX_VALUE;
  private static final String errorPrefix;
  final SftpChannel owner;      // outer reader
  ReadRequestSlot[] slots;             // ReadRequestSlot pool (length == capacity)
  int head;                       // cursor into slots[] for next()
  int count;                      // how many BlockTables are occupied

  static {
    char[] chars = "".toCharArray();
    int i = 0;
    // each char is XOR-ed with the seed and a key that repeats every 7 chars
    do {
      int key;
      switch (i % 7) {
        case 0:
          key = 92;
          break;
        case 1:
          key = 80;
          break;
        case 2:
          key = 31;
          break;
        case 3:
          key = 126;
          break;
        case 4:
          key = 30;
          break;
        case 5:
          key = 117;
          break;
        default:
          key = 48;
          break;
      }
      chars[i] = (char) (chars[i] ^ (76 ^ key));
      i++;
    } while (i < chars.length);
    errorPrefix = new String(chars).intern();
  }

  SlotRing(SftpChannel owner, int capacity) {
    boolean flag = !SshChannel.isEnabled();
    this.owner = owner;
    slots = new ReadRequestSlot[capacity];

    for (int i = 0; i < slots.length; ++i) {
      slots[i] = new ReadRequestSlot(this);
      if (flag) {
        return;
      }
    }
    reset();
  }

  void reset() {
    count = 0;
    head = 0;
  }

  void push(int cipherKey, long targetHash, int signature) {
    boolean flag = !SshChannel.isEnabled();
    if (flag) {
      return;
    }

    if (count == 0) {
      head = 0;
    }

    // The tail wraps at most once: with capacity 4, head 3 and count 2, it lands at 5 - 4 = 1.
    int tail = head + count;

    if (tail >= slots.length) {
      tail -= slots.length;
    }

    slots[tail].cipherKey = cipherKey;
    slots[tail].stamp = targetHash;
    slots[tail].signature = signature;
    count++;
  }

  ReadRequestSlot next(int expectedCipherKey) throws RevisionException, BlockParseException {
    boolean flag = !SshChannel.isEnabled();
    count--;
    int index = head;
    head++;

    if (flag) {
      // with the flag set the cursor is not wrapped and only the first slot is looked at
      if (head == slots.length) {
        slots[index].cipherKey = 0;
        return slots[index];
      }
      long latest = latestStamp();
      if (slots.length > 0 && slots[0].cipherKey != 0) {
        throw new RevisionException(this, latest);
      }
      throw new BlockParseException(4, errorPrefix + expectedCipherKey);
    }

    if (head == slots.length) {
      head = 0;
    }

    // For an in-order reply, the slot is freed by zeroing its key and handed back, with head
    // already advanced.
    if (slots[index].cipherKey == expectedCipherKey) {
      slots[index].cipherKey = 0;
      return slots[index];
    } else {
      // The minimum stamp is taken before the matching slot is cleared, so that slot's own stamp
      // still counts.
      long latest = latestStamp();
      boolean found = false;

      for (int i = 0; i < slots.length; ++i) {
        if (slots[i].cipherKey == expectedCipherKey) {
          found = true;
          slots[i].cipherKey = 0;
          break;
        }
      }

      // A key found in another slot is reported as a RevisionException carrying that minimum
      // stamp. A key found in no slot becomes a BlockParseException with code 4 and the key
      // appended to the message prefix.
      if (found) {
        throw new RevisionException(this, latest);
      } else {
        throw new BlockParseException(4, errorPrefix + expectedCipherKey);
      }
    }
  }

  int size() {
    return count;
  }

  int capacity() {
    return slots.length;
  }

  void drain(BlockHeader currentBlock, PacketBuffer input) throws IOException {
    int pending = count;
    boolean flag = !SshChannel.isEnabled();
    // Outer loop drains the entries counted at the start; each iteration does one block parse
    for (int i = 0; i < pending; ++i) {
      // Each pass parses one header, frees the slot whose key equals the header's id, and passes
      // the header's length to applyKey.
      currentBlock = SftpChannel.readHeader(owner, input, currentBlock);

      int updatedKey = currentBlock.length;
      if (flag) {
        return;
      }

      // Inner loop resets the first slot whose cipherKey matches the block's key
      for (int j = 0; j < slots.length; ++j) {
        if (slots[j].cipherKey == currentBlock.id) {
          slots[j].cipherKey = 0;
          break;
        }
      }

      SftpChannel.applyKey(owner, updatedKey);
    }

    // reset only zeroes count and head, so slots not matched above keep their keys.
    this.reset();
  }

  // smallest stamp among occupied slots
  long latestStamp() {
    long minStamp = sentinel;
    boolean flag = !SshChannel.isEnabled();
    int i = 0;

    while (i < slots.length) {
      if (flag) {
        if (slots[i].cipherKey > 0) {
          minStamp = slots[i].stamp;
        }
        break;
      }

      // A stamp counts only for occupied slots, so free slots with stale stamps never lower the
      // minimum.
      if (slots[i].cipherKey != 0 && minStamp > slots[i].stamp) {
        minStamp = slots[i].stamp;
      }

      ++i;
    }

    return minStamp;
  }

}
