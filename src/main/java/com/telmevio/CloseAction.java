package com.telmevio;

/**
 * The group of fields of the colour chooser that an edit came from; that group is left as it is when the others
 * are updated.
 */
enum CloseAction {
    hexField, hsbField, rgbField
}
