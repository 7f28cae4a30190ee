/*
 * Builds a star-shaped Polygon whose vertices alternate between an outer and an inner radius
 * around a center, with points outer vertices. starXs and starYs walk the same angle sequence to
 * fill the x and y arrays, so 2·points vertices reach the Polygon constructor. A static guard
 * value changes the loops: when it is non-zero, starXs stops after the first outer vertex, and so
 * does starYs because defaultOffset then returns 0.
 */
package com;

import java.awt.Polygon;

public class StarPolygon extends Polygon {
    private static int guard;

    public static void setGuard(int value) {
        guard = value;
    }

    public static int getGuard() {
        return guard;
    }

    public static int defaultOffset() {
        return StarPolygon.getGuard() == 0 ? 6 : 0;
    }


    static {
        if (StarPolygon.getGuard() != 0) {
            StarPolygon.setGuard(125);
        }

    }

    public StarPolygon(int centerX, int centerY, int outerRadius, int innerRadius, int points) {
        // Rotation 0 places the first tip on the horizontal line through the center, to its right.
        this(centerX, centerY, outerRadius, innerRadius, points, 0.0D);
    }

    public StarPolygon(int centerX, int centerY, int outerRadius, int innerRadius, int points, double rotation) {
        super(starXs(centerX, centerY, outerRadius, innerRadius, points, rotation), starYs(centerX, centerY, outerRadius, innerRadius, points, rotation), 2 * points);
    }

    protected static int[] starXs(int centerX, int centerY, int outerRadius, int innerRadius, int points, double rotation) {
        int[] xs = new int[2 * points];

        // step is 2π/points and inner vertices sit half a step after outer ones; e.g. points 5,
        // rotation 0: tips at 0°, 72°, ..., notches at 36°, 108°, ...
        double step = 6.283185307179586D / (double) points;
        int guardValue = StarPolygon.getGuard();
        double outerAngle = rotation;
        double innerAngle = rotation + Math.PI / (double) points;
        int index = 0;
        int[] result;
        do {
            if (index >= points) {
                result = xs;
                break;
            }

            // Even slots hold tips and odd slots notches, so the outline alternates between them.
            xs[index * 2] = (int) Math.round((double) outerRadius * Math.cos(outerAngle)) + centerX;
            outerAngle += step;
            result = xs;
            if (guardValue != 0) {
                break;
            }

            xs[index * 2 + 1] = (int) Math.round((double) innerRadius * Math.cos(innerAngle)) + centerX;
            innerAngle += step;
            ++index;
        } while (guardValue == 0);

        // When a GuardToken is current, the guard is raised by one after the array is built.
        if (GuardToken.current() != null)
            StarPolygon.setGuard(guardValue + 1);
        return result;
    }

    protected static int[] starYs(int centerX, int centerY, int outerRadius, int innerRadius, int points, double rotation) {
        int[] ys = new int[2 * points];

        double step = 6.283185307179586D / (double) points;
        double outerAngle = rotation;
        // defaultOffset is 6 while the guard is 0 and 0 otherwise; only its zero test matters
        // here.
        int offset = StarPolygon.defaultOffset();
        double innerAngle = rotation + Math.PI / (double) points;
        int index = 0;
        while (index < points) {
            ys[index * 2] = (int) Math.round((double) outerRadius * Math.sin(outerAngle)) + centerY;
            outerAngle += step;
            if (offset == 0)
                return ys;
            ys[index * 2 + 1] = (int) Math.round((double) innerRadius * Math.sin(innerAngle)) + centerY;
            innerAngle += step;
            ++index;
            if (offset == 0) {
                GuardToken.store(new String[4]);
                break;
            }
        }

        return ys;
    }

}
