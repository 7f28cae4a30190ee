package com;

/** One feature point found by {@link CellularNoise}: its position in the unit cell and its distance. */
class NoiseCell {

    float x;
    float y;
    float distance = Float.POSITIVE_INFINITY;

    NoiseCell(CellularNoise owner) {
    }
}
