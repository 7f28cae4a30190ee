package com;

public interface Combiner {
    Object combine(Object first, Object second);
}
