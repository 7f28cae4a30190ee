package com;

/**
 * Units of a duration written as text, from days down to milliseconds.
 */
public enum TimeField {
    d, h, m, s, ms
}
