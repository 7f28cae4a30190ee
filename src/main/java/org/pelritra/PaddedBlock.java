/*
 * Rounds a block's length up to a multiple of four by padding the buffer at the block's position,
 * then moves the buffer to its end.
 */
package org.pelritra;

import java.util.Objects;

class PaddedBlock extends Checkpoint implements Alignable {

    // constructor

    PaddedBlock(Quaternion source) {
        super(Objects.requireNonNull(source));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void align() {
        // For example, length 10 gives r = 2, so pad(2) is called; length 12 returns at once.
        final int r = length % 4;

        if (r == 0) return;

        final Quaternion dup = getBuffer();

        dup.moveTo(this);

        dup.pad(4 - r);
        dup.moveToEnd();
    }
}
