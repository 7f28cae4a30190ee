package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ExecutableTaskTest {
    @Test
    void twoSidesOnNistP384AgreeOnTheSecret() throws Exception {
        ExecutableTaskD a = new ExecutableTaskD();
        ExecutableTaskD b = new ExecutableTaskD();
        a.execute();
        b.execute();
        byte[] qa = a.getQ();
        byte[] qb = b.getQ();
        assertEquals(1 + 2 * 48, qa.length);
        byte[] ax = Arrays.copyOfRange(qa, 1, 49), ay = Arrays.copyOfRange(qa, 49, 97);
        byte[] bx = Arrays.copyOfRange(qb, 1, 49), by = Arrays.copyOfRange(qb, 49, 97);
        assertTrue(b.validate(ax, ay));
        assertArrayEquals(a.getSecret(bx, by), b.getSecret(ax, ay));
    }

    @Test
    void theOtherTaskWorksOnNistP521() throws Exception {
        ExecutableTaskR r = new ExecutableTaskR();
        r.execute();
        assertEquals(1 + 2 * 66, r.getQ().length);
    }
}
