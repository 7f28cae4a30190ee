package com;

/**
 * Handler of theme changes that a theme holder may name; none is set.
 */
public interface ThemeHandler {
}
