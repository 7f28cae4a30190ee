package com;

/** Parser features, as a lexer's isEnabled/setEnabled take them; none is named by the callers yet. */
public enum ItemOption {
}
