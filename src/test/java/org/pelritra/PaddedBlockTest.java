package org.pelritra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PaddedBlockTest {

    @Test
    void aligningPadsTheCodeAtTheBlockToAFourByteBoundary() {
        Quaternion code = new Quaternion();
        code.pad(5);
        PaddedBlock block = new PaddedBlock(code);
        Checkpoint later = new Checkpoint(code);

        block.align();

        assertEquals(8, block.length);
        assertEquals(8, later.length);
        assertArrayEquals(new byte[8], Quaternion.getBuffer(code));
    }

    @Test
    void aligningLeavesAnAlignedBlockAlone() {
        Quaternion code = new Quaternion();
        code.pad(4);
        PaddedBlock block = new PaddedBlock(code);

        block.align();

        assertEquals(4, block.length);
        assertEquals(4, Quaternion.getBuffer(code).length);
    }

    @Test
    void aBlockFollowedByAppendedCodeIsPaddedWhereItStands() {
        Quaternion code = new Quaternion();
        code.pad(2);
        PaddedBlock block = new PaddedBlock(code);
        code.pad(3);
        System.arraycopy(new byte[] {1, 2, 3}, 0, Quaternion.getBuffer(code), 2, 3);

        block.align();

        assertEquals(4, block.length);
        assertArrayEquals(new byte[] {0, 0, 0, 0, 1, 2, 3}, Quaternion.getBuffer(code));
    }
}
