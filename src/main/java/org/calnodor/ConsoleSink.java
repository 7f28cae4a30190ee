/*
 * Prints each given string as its own line on standard output and keeps the OutputHost it was
 * built with.
 */
package org.calnodor;

class ConsoleSink implements TextSink {

    final OutputHost owner;

    ConsoleSink(OutputHost owner) {
        this.owner = owner;
    }

    @Override
    public void print(String text) {
        System.out.println(text);
    }

}
