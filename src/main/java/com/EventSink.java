package com;

import org.jetbrains.annotations.NotNull;

public interface EventSink {
    void onTop(int side, int x, @NotNull Element2 place);

    void onBottom(int side, int x, @NotNull Element2 place);

    void onRight(int side, int x, @NotNull Element2 place);

    void onLeft(int side, int x, @NotNull Element2 place);

    void onBox(int x, int y, @NotNull IntPair place);
}
