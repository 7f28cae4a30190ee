package org;

import org.jetbrains.annotations.Nullable;

/** Receives the warnings that a compilation reports. */
public interface TokenListener {

    /**
     * One warning: its tag, its text and where in the source it arose.
     */
    void onReport(String tag, String message, @Nullable Context location) throws ParseException2;
}
