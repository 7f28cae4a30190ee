/*
 * Static wrappers over one shared java.util.Random. Constructing an instance replaces that shared
 * generator for every caller.
 */
package unnamed;

public class RandomUtil {
    static java.util.Random random = new java.util.Random();

    public RandomUtil() {
        random = new java.util.Random();
    }

    public static int randomInt() {
        return random.nextInt();
    }

    public static int randomIntBelow(int ceiling) {
        // ceiling must be positive or nextInt throws IllegalArgumentException; the result lies in
        // 0 to ceiling - 1.
        return random.nextInt(ceiling);
    }

    public static Long randomLong() {
        return random.nextLong();
    }

    public static Float randomFloat() {
        return random.nextFloat();
    }
}
