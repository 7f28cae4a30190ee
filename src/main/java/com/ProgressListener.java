package com;

/** Told how far a copy has come. */
public interface ProgressListener {
    /**
     * @param copied bytes copied so far
     * @param total bytes to copy, or -1 when unknown
     */
    void progressChanged(long copied, long total);
}
