package com.telmevio;

/**
 * Parameter type that marks the constructor of {@link HueBarMouseListener} which the hue bar calls.
 */
class HueBarAccess {
}
