package unnamed;

/**
 * The UI scale of the last painted chart.
 */
public class ChartScale {
    private static float scale = 1;

    public static void setScale(float value) {
        scale = value;
    }
}
