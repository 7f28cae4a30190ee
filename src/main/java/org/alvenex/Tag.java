package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * A tag that can be written and visited.
 */
public interface Tag {
    /**
     * Gets the type ID of this tag.
     */
    public byte getTypeId();

    /**
     * Writes this tag to the specified output.
     */
    public void write(DataOutputStream out) throws IOException;

    /**
     * Visits this tag with the specified visitor.
     */
    public @Nullable Object accept(TagVisitor visitor) throws Throwable;
}
