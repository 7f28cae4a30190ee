package org.pelritra;

import java.util.ArrayList;
import java.util.List;

/**
 * The bytecode of one method while it is generated: a growing byte buffer with an insertion point.
 * The insertion point is the end of the buffer or one of its {@link Checkpoint}s; making space at a
 * checkpoint moves it, the checkpoints made after it at its offset and every checkpoint behind it;
 * appending at the end moves none.
 */
public class Quaternion {

    private byte[] code = new byte[0];
    private final List checkpoints = new ArrayList();
    private Checkpoint current;

    void add(Checkpoint checkpoint) {
        checkpoint.length = current == null ? code.length : current.length;
        checkpoints.add(checkpoint);
    }

    public void moveTo(Checkpoint checkpoint) {
        current = checkpoint;
    }

    public void moveToEnd() {
        current = null;
    }

    /**
     * Inserts the given number of zero bytes at the insertion point.
     */
    public void pad(int count) {
        int at = current == null ? code.length : current.length;
        byte[] grown = new byte[code.length + count];
        System.arraycopy(code, 0, grown, 0, at);
        System.arraycopy(code, at, grown, at + count, code.length - at);
        code = grown;
        int from = checkpoints.indexOf(current);
        for (int i = 0; i < checkpoints.size(); i++) {
            Checkpoint c = (Checkpoint) checkpoints.get(i);
            if (c.length > at || c.length == at && from >= 0 && i >= from) {
                c.length += count;
            }
        }
    }

    static byte[] getBuffer(Quaternion q) {
        return q.code;
    }
}
