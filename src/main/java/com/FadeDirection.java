package com;

/** Whether a component is fading in or out. */
public enum FadeDirection {
    fadeIn, fadeOut
}
