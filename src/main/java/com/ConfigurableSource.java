/*
 * Labelled source that can be refreshed from a PacketBuffer and reports whether it is active.
 */
package com;

public interface ConfigurableSource {

    /** Refresh. */
    void refresh(PacketBuffer buffer) throws AppException;

    String getLabel();

    boolean isActive();
}
