package com;

import java.io.IOException;

/** Characters a terminal parser reads, with room to push read ones back. */
public interface CharSource {
    int getState();

    void setState(int state);

    char readChar() throws IOException;

    void pushBack(char c) throws IOException;

    String readString(int endChar) throws IOException;

    void pushBackArray(char[] chars, int count) throws IOException;

    boolean isEmpty();
}
