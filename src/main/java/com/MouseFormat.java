package com;

/** How mouse reports are encoded for the program running in the terminal. */
public enum MouseFormat {
    MOUSE_FORMAT_XTERM, MOUSE_FORMAT_XTERM_EXT, MOUSE_FORMAT_URXVT, MOUSE_FORMAT_SGR
}
