package com;

/**
 * Маркер
 */
public interface Marker3 {
}
