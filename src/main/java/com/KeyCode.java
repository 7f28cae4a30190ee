package com;

/** Keys the type-ahead line editor tells apart. */
public enum KeyCode {
    Character, Backspace, AltBackspace, LeftArrow, RightArrow, AltLeftArrow, AltRightArrow, Delete, Home, End, Unknown
}
