package com;

/** A key whose effect can't be predicted; it stops the predictions after it. */
public class NoOpNode extends Node {
    NoOpNode() {
        super(null, false);
    }
}
