/*
 * Contract to announce text and return a possibly null description, each given a flag.
 */
package com;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Announcer
{
    void announce(@NotNull String text, boolean flag);

    @Nullable
    String describe(boolean flag);
}
