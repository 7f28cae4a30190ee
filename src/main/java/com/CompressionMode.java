package com;

/** The wrapper around a deflate stream: none, zlib, gzip, or any (detected when inflating). */
public enum CompressionMode {
    NONE, ZLIB, GZIP, ANY
}
