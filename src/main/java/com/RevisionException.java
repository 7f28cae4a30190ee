/*
 * Checked exception that carries a revision number and the SlotRing it relates to.
 */
package com;

class RevisionException
extends Exception {
    long revision;
    final SlotRing owner;

    RevisionException(SlotRing slotRing, long revision) {
        this.owner = slotRing;
        this.revision = revision;
    }
}
