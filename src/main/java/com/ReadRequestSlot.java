package com;

/** A slot of a SlotRing: an outstanding read request (its id, 0 when free; file offset; length). */
class ReadRequestSlot {
    final SlotRing ring;
    int cipherKey;
    long stamp;
    int signature;

    ReadRequestSlot(SlotRing ring) {
        this.ring = ring;
    }
}
