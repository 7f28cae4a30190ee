package com;

/** The shell a terminal line editor runs in; word motion differs per shell. */
public enum ShellType {
    Bash, Zsh, JSHELL
}
