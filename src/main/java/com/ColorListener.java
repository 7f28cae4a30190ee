package com;

import java.awt.Color;

/**
 * Receives the colour of a colour source: the starting colour when a change begins and the final colour when it
 * ends.
 */
public interface ColorListener {

    void onPreview(Color initialColor);

    void onChange(Color finalColor);
}
