package com;

import java.util.ArrayList;
import java.util.List;

/** The chain of ModelEntry records of one class being written, with the pool of their names. */
public class ModelList {
    ModelEntry first;
    ModelEntry last;
    private final List<String> strings = new ArrayList<>();

    /** Index of the text in the pool (from 1), adding it once. */
    int addString(String value) {
        int index = strings.indexOf(value);
        if (index < 0) {
            strings.add(value);
            index = strings.size() - 1;
        }
        return index + 1;
    }
}
