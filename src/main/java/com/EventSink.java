/*
 * Callback interface for four edge events, each given a side, a coordinate and a mouse event, plus
 * one box event given x, y and a pair.
 */
package com;

import org.jetbrains.annotations.NotNull;

public interface EventSink {
    void onTop(int side, int x, @NotNull TerminalMouseEvent place);

    void onBottom(int side, int x, @NotNull TerminalMouseEvent place);

    void onRight(int side, int x, @NotNull TerminalMouseEvent place);

    void onLeft(int side, int x, @NotNull TerminalMouseEvent place);

    void onBox(int x, int y, @NotNull IntPair place);
}
