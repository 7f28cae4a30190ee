package com;

/** Extra decoration of a run of styled label text. */
public enum TextEffect {
    underlined, superscript, subscript, strikeThrough, doubleStrikeThrough
}
