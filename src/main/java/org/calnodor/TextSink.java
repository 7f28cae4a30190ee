package org.calnodor;

/** Takes lines of text. */
interface TextSink {

    void print(String text);
}
