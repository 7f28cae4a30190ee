package com;

/**
 * A 2-D function built on a source function: {@link #combine} evaluates it at (x, y); by default the
 * value is the source's at the point given by {@link #warp}.
 */
public abstract class FloatFunction2D implements FloatCombiner {

    protected FloatCombiner source;

    public FloatFunction2D(FloatCombiner source) {
        this.source = source;
    }

    @Override
    public float combine(float x, float y) {
        return evaluate(x, y);
    }

    public float evaluate(float x, float y) {
        return warp(x, y);
    }

    public float warp(float x, float y) {
        return source.combine(x, y);
    }
}
