package com;

import java.util.Comparator;

/** Orders gradient stops by position. */
public class GradientStopComparator implements Comparator<Object> {

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((GradientStop) a).getPosition(), ((GradientStop) b).getPosition());
    }
}
