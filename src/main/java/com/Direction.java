package com;

/** The way a transition effect runs across the panel; random picks one of the others. */
public enum Direction {
    right, down, left, up, random
}
