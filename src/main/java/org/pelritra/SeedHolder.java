/*
 * A process-wide static seed that class initialization sets to 54, changeable through setSeed.
 */
package org.pelritra;

public final class SeedHolder {

    private static int seed;
    static {
        if (getSeed() == 0) {
            setSeed(54);
        }
    }

    private SeedHolder() {
    }

    public static void setSeed(int i) {
        SeedHolder.seed = i;
    }

    public static int getSeed() {
        return seed;
    }

    /**
     * Returns 31 only when the seed has been set to zero through setSeed, since initialization
     * replaces the default zero. Otherwise it returns 0.
     */
    public static int getFallbackSeed() {
        if (getSeed() == 0) {
            return 31;
        }
        return 0;
    }

}
