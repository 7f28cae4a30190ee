package com;

/** A slot of a SlotRing: an outstanding read request (its id, 0 when free; file offset; length). */
class BlockTable {
    final SlotRing ring;
    int cipherKey;
    long stamp;
    int signature;

    BlockTable(SlotRing ring) {
        this.ring = ring;
    }
}
