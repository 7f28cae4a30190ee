package com;

/** Functional interface for mapping from float to int. */
public interface FloatToIntMapper {
    /**
     * Map a float value to an int.
     * @param x The float value to be mapped
     * @return The mapped int result
     */
    int mapToInt(float x);
}
