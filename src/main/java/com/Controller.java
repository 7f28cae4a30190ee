package com;

/** Outer object of the terminal's Escape key listener (EscapeKeyListener); the listener uses none of its state. */
class Controller {
}
