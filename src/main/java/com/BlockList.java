package com;

import java.util.ArrayList;
import java.util.List;

/** The lines of one part of the terminal text: the history or the screen. */
public class BlockList {
    private final List<Fragment> lines = new ArrayList<>();

    public int size() {
        return lines.size();
    }

    public Fragment get(int index) {
        return lines.get(index);
    }

    public Fragment fragmentAt(int index) {
        return get(index);
    }

    public int fragmentCount() {
        return size();
    }

    public void add(Fragment line) {
        lines.add(line);
    }

    public void clear() {
        lines.clear();
    }

    public void addAll(List<Fragment> more) {
        lines.addAll(more);
    }
}
