/*
 * Produces cellular noise: each integer grid square holds four pseudo-random feature points fixed
 * by the square's coordinates, and combine returns a weighted sum of the distances from (x, y) to
 * the two nearest points. combine resets the shared cells array and then calls updateNearest for
 * the point's own square and for neighbours whose border is closer than the current second-nearest
 * distance. updateNearest keeps cells sorted nearest first and returns the second-nearest distance
 * that drives those neighbour checks.
 */
package com;

import java.util.Random;

public class CellularNoise implements FloatCombiner
{
    /**
     * distance = pow(pow(dx, exponent) + pow(dy, exponent), 1/exponent)
     * standard euclidean exponent is 2
     * experiment to find out what you like
     */
    public float exponent = 2;

    public boolean enabled = false;

    /**
     * if true, angle of nearest cell is used to modify the output value
     */
    public boolean useAngle = false;

    /**
     * Only the first cells.length (two) entries are read by combine; setWeight accepts indices 0
     * to 3. The default {1, 0, ...} returns just the nearest distance, while weights -1 and 1
     * would return second minus first.
     */
    private float[] weights = new float[]{ 1, 0, 0, 0 };

    private Random random = new Random();

    /**
     * Reused on every combine call as the sorted list of the two nearest points, so combine must
     * reset each distance to infinity first.
     */
    private NoiseCell[] cells = null;

    public CellularNoise()
    {
        int num = 2;
        cells = new NoiseCell[num];
        for (int i = 0; i < cells.length; ++i)
        {
            cells[i] = new NoiseCell(this);
        }
    }

    public void setWeight(int index, float weight)
    {
        weights[index] = weight;
    }

    public float getWeight(int index)
    {
        return weights[index];
    }

    /**
     * insert pos in nearest-points-array such that it's sorted by distance
     * @return the distance of the second nearest point
     */
    private float updateNearest(
            float x, float y, int gridx, int gridy,
            NoiseCell[] nearest
    )
    {
        // The seed depends only on the grid coordinates, so every visit to the same square
        // regenerates the same four points.
        random.setSeed(gridx * KEY(12881, 8123721411019069730L) + gridy * KEY(28541, 1920118299313570831L));
        int ncells = 3 + random.nextInt() % 4;
        for (int cell = 0; cell < 4; ++cell)
        {
            // randomly choose position from unit grid where dot lies
            float cellX = random.nextFloat();
            float cellY = random.nextFloat();
            float dx = Math.abs(x - cellX); // get distance
            float dy = Math.abs(y - cellY); // from point to dot

            // use exponent
            float dis = 0;
            if (exponent == 1)
                dis = dx + dy;
            else if (exponent==2)
                dis = (float) Math.sqrt(dx * dx + dy * dy);
            else
                dis = (float) Math.pow(Math.pow(dx, exponent) + Math.pow(dy, exponent), 1 / exponent);

            // Keeps nearest sorted ascending: an empty slot (infinite distance) is filled
            // directly, otherwise a closer point is inserted at i and the rest shift down. For
            // example, [0.3, inf] plus 0.2 becomes [0.2, 0.3].
            for (int i = 0; i < nearest.length; ++i)
            {
                if (nearest[i].distance == Float.POSITIVE_INFINITY)
                {
                    nearest[i].distance = dis;
                    nearest[i].x = cellX;
                    nearest[i].y = cellY;
                    break;
                }

                if (dis < nearest[i].distance)
                {
                    // The last (farthest) object is dropped from the list and reused for the new
                    // point, so no allocation happens.
                    NoiseCell tmp = nearest[nearest.length - 1];
                    for (int x2 = nearest.length - 1; x2 > i; --x2)
                    {
                        nearest[x2] = nearest[x2 - 1];
                    }
                    tmp.distance = dis;
                    tmp.x = cellX;
                    tmp.y = cellY;
                    nearest[i] = tmp;
                    break;
                }
            }
        }
        return nearest[1].distance;
    }

    @Override
    public float combine(float x, float y)
    {
        for (int i = 0; i < cells.length; ++i)
        {
            cells[i].distance = Float.POSITIVE_INFINITY;
        }

        // grid square coords and point offset within grid square
        int gridx = (int) x;
        int gridy = (int) y;
        // Offset of the point inside its square; for positive coordinates it lies in [0, 1).
        float dx = x - gridx;
        float dy = y - gridy;

        float dist = 0;
        dist = updateNearest(dx, dy, gridx, gridy, cells);

        // A neighbour can hold a nearer point only if the current second-nearest distance exceeds
        // the distance to that shared border; here the border below at distance dy. The point's
        // offset is shifted by one so it is measured in the neighbour's own coordinates.
        if (dist > dy)
        {
            dist = updateNearest(dx, dy + 1, gridx, gridy - 1, cells);
        }

        if (dist > 1 - dy)
        {
            dist = updateNearest(dx, dy - 1, gridx, gridy + 1, cells);
        }

        if (dist > dx)
        {
            updateNearest(dx + 1, dy, gridx - 1, gridy, cells);
            if (dist > dy)
            {
                dist = updateNearest(dx + 1, dy + 1, gridx - 1, gridy - 1, cells);
            }

            if (dist > (1 - dy))
            {
                dist = updateNearest(dx + 1, dy - 1, gridx - 1, gridy + 1, cells);
            }
        }

        if (dist > (1 - dx))
        {
            dist = updateNearest(dx - 1, dy, gridx + 1, gridy, cells);
            if (dist > dy)
            {
                dist = updateNearest(dx - 1, dy + 1, gridx + 1, gridy - 1, cells);
            }

            if (dist > (1 - dy))
            {
                dist = updateNearest(dx - 1, dy - 1, gridx + 1, gridy + 1, cells);
            }
        }

        // The running distance is reused as the accumulator for the weighted sum.
        dist = 0;
        for (int i = 0; i < cells.length; ++i)
        {
            dist += weights[i] * cells[i].distance;
        }

        if (useAngle)
        {
            // atan2 lies in [-pi, pi], so dividing by 2 pi and adding 0.5 adds a value in [0, 1]
            // from the direction to the nearest point.
            double theta = Math.atan2(dy - cells[0].y, dx - cells[0].x) / (2 * Math.PI);
            dist += (0.5 + theta);
        }

        return dist;
    }


    private static final long[] keys;
    private static final Integer[] cache;
    /**
     * Computes each value once from the key table and the seed, then caches it by the derived
     * index.
     */
    private static int KEY(int k, long seed)
    {
        int k2 = k ^ (int)(seed & 0x7FFF) ^ 0x6b72;
        if (cache[k2] == null)
        {
            cache[k2] = (int)(keys[k2] ^ seed);
        }
        return cache[k2];
    }

    static
    {
        try
        {
            keys = new long[2];
            int idx = 0;
            long key = 3493336851624527988L;
            String string = "";
            byte[] bytes;
            int stepLen = "".length();
            int off = 0;
            do
            {
                off += 8;
                bytes = string.substring(off - 8, off).getBytes("");
                keys[idx++] = key ^ (
                        ((long) bytes[0] & 0xff) << 56 |
                                ((long) bytes[1] & 0xff) << 48 |
                                ((long) bytes[2] & 0xff) << 40 |
                                ((long) bytes[3] & 0xff) << 32 |
                                ((long) bytes[4] & 0xff) << 24 |
                                ((long) bytes[5] & 0xff) << 16 |
                                ((long) bytes[6] & 0xff) << 8 |
                                ((long) bytes[7] & 0xff)
                );
            } while (off < stepLen);
            cache = new Integer[2];
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Rethrows any Throwable unwrapped; the cast to T is erased, so checked exceptions pass
     * without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
