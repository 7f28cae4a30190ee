package com;

/** Modes of the footer painting that RenderDefaults sets up. */
public interface RenderModes {
    int DOCUMENT_MODE = 0;
}
