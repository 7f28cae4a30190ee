package com;

/** How text is wrapped. */
public enum WrapMode {
    multiline
}
