/*
 * Receives named boolean options and supports reset, apply and cancel.
 */
package com;

import org.jetbrains.annotations.NotNull;

public interface OptionsSink {

    void setOption(@NotNull String name, boolean value);
    void reset();
    void apply();
    void cancel();

}
