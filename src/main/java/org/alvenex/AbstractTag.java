package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A constant-pool entry that states its width and writes itself through {@link #isDynamic()} and
 * {@link #writeTo(DataOutputStream)}.
 */
public abstract class AbstractTag extends Constant {

    /**
     * Whether the entry takes two slots of the pool.
     */
    public abstract boolean isDynamic();

    /**
     * Writes the entry, its tag byte first.
     */
    public abstract void writeTo(DataOutputStream out) throws IOException;

    @Override
    public boolean isWide() {
        return isDynamic();
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        writeTo(out);
    }
}
