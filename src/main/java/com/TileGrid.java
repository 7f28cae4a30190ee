/*
 * Keeps a sorted set of grid points, first the multiples of a step below an upper bound, and
 * answers distance queries against it. insert moves the upper bound, adding the multiples it now
 * covers or dropping the points above it; size and indexOf find the nearest point above or below a
 * value, and pop and peek turn those into distances. CharRun's standard and alternate flags change
 * several methods, often to a single step or an early return. The default step in seed is decoded
 * in the static initializer.
 */
package com;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

class TileGrid implements IntBuffer {
    private static int seed;
    private SortedSet points = new TreeSet();
    private int upper;
    private int step;

    public TileGrid(int n) {
        this(n, seed);
    }

    /**
     * step must be positive: with zero the fill loop never advances and insert can divide by it.
     */
    public TileGrid(int n, int step) {
        this.upper = n;
        this.step = step;
        fillMultiples(n, step);
    }

    /**
     * With limit 10 and step 3 this adds 3, 6 and 9; if CharRun.isStandard() is false, only the
     * first multiple is added.
     */
    private void fillMultiples(int limit, int step) {
        boolean standard = CharRun.isStandard();
        int point = step;
        while (point < limit) {
            this.points.add(point);
            point += step;
            if (!standard)
                break;
        }
    }

    @Override
    public void insert(int value) {
        boolean alternate = CharRun.isAlternate();
        if (alternate || value > this.upper) {
            // In the growing case with step 3 and upper 10, inserting 14 starts next at 9, skips
            // it as below 10, adds 12, stops at 15, then sets upper to 14.
            int next = alternate ? value * this.upper : this.step * (this.upper / this.step);
            while (next < value) {
                if (alternate)
                    return;
                if (next >= this.upper) {
                    this.points.add(next);
                }
                next += this.step;
            }
            if (!alternate) {
                this.upper = value;
                return;
            }
        }
        // In the shrinking or equal case, points above value are removed before upper is lowered
        // to it.
        Iterator i = this.points.iterator();
        while (i.hasNext()) {
            int point = ((Integer)i.next()).intValue();
            if (alternate)
                return;
            if (point > value) {
                i.remove();
            }
        }
        this.upper = value;
    }

    @Override
    public void push(int value) {
        // push deletes value from the set, while remove below adds it.
        this.points.remove(value);
    }

    @Override
    public void clear() {
        this.points.clear();
    }

    @Override
    public int pop(int value) {
        // Distance to the next point above value: with points 3, 6, 9 and upper 10, pop(4) is 6 -
        // 4 = 2.
        return size(value) - value;
    }

    @Override
    public int peek(int value) {
        // Distance back to the point below: with the same points, peek(4) is 4 - 3 = 1.
        return value - indexOf(value);
    }

    @Override
    public int size(int value) {
        boolean alternate = CharRun.isAlternate();
        // Used when no point lies above value, still capped at upper - 1; in the alternate case
        // the method returns only 1 when none lies above, otherwise 0.
        int val = decodeInt(18622, 6774740100010319664L);
        SortedSet sub = this.points.tailSet(value + 1);
        int result = sub.isEmpty() ? 1 : 0;
        if (!alternate) {
            if (result == 0) {
                val = (Integer) sub.first();
            }
            result = Math.min(val, this.upper - 1);
        }
        return result;
    }

    @Override
    public int indexOf(int value) {
        boolean standard = CharRun.isStandard();
        int val = 0;
        // headSet excludes value itself, so with points 3, 6, 9 indexOf(6) gives 3, and with no
        // point below the result is 0.
        SortedSet sub = this.points.headSet(value);
        int result = sub.isEmpty() ? 1 : 0;
        if (standard) {
            if (result == 0) {
                val = (Integer) sub.last();
            }
            result = Math.max(0, val);
        }
        return result;
    }

    @Override
    public void remove(int value) {
        this.points.add(value);
    }

    private static final long[] longKeys;

    private static final Integer[] intKeys;

    // builds the key table from the packed string, then resolves the default step
    static {
        try {
            long mask = 5043970017563678638L;
            long[] keys = new long[2];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                keys[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (offset < length);
            longKeys = keys;
            intKeys = new Integer[2];
            // Decoded last, because decodeInt needs both longKeys and intKeys to be assigned
            // first.
            seed = decodeInt(19208, 4224967885537909895L);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // decodes an integer constant from the key table and caches it
    private static int decodeInt(int keyPart, long keyLong) {
        int index = keyPart ^ (int) (keyLong & 0x7FFF) ^ 0x578F;
        if (intKeys[index] == null)
            intKeys[index] = (int) (longKeys[index] ^ keyLong);
        return intKeys[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
