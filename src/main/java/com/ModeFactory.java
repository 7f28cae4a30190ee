package com;

/** Resolves the "random" settings of a transition effect into a concrete direction and fill mode. */
public final class ModeFactory {

    private static final Direction[] DIRECTIONS = {Direction.right, Direction.down, Direction.left, Direction.up};

    private ModeFactory() {
    }

    public static Direction toDirection(Direction direction) {
        return direction == Direction.random ? DIRECTIONS[RandomUtils.nextInt(DIRECTIONS.length)] : direction;
    }

    public static FillMode toFillMode(FillMode mode) {
        return mode == FillMode.random ? (RandomUtils.nextInt(2) == 0 ? FillMode.randomize : FillMode.cascade) : mode;
    }
}
