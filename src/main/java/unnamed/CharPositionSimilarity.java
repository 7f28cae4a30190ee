/*
 * Scores how alike two strings are. For each character of one string it finds the nearest position
 * in the other where that character occurs, turns the distance into a score from 0 to 1, and
 * averages these scores. similarity averages both directions so the result is symmetric. The call
 * chain runs averageSimilarity, then positionSimilarity, then nearestOccurrence, then indexesOf. A
 * static flag shared by all instances gates these loops: they run fully only while it is false,
 * and nearestOccurrence inverts it whenever BasePanel.getCurrent() is non-null.
 */
package unnamed;

import com.BasePanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CharPositionSimilarity
implements StringSimilarity {
    /**
     * Shared by every instance and false until set, so the loops below run fully until
     * nearestOccurrence flips it.
     */
    private static boolean active;

    @Override
    public double similarity(String a, String b) {
        // Example: averageSimilarity(a, b) = 0.8 and averageSimilarity(b, a) = 0.6 give 0.7.
        return (this.averageSimilarity(a, b) + this.averageSimilarity(b, a)) / 2.0;
    }

    /**
     * offset must be a valid index of target, or charAt throws.
     */
    public List indexesOf(String target, String source, int offset) {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        boolean bl = CharPositionSimilarity.isInactive();
        char c = target.charAt(offset);
        for (int i = 0; i < source.length(); ++i) {
            // Matches are recorded only while the flag is false.
            if (bl && c == source.charAt(i)) {
                indexes.add(i);
            }
            if (!bl) {
                // While the flag is set, the first pass calls handleArgs and stops, so an empty
                // list is returned.
                BasePanel.handleArgs(new String[4]);
                break;
            }
        }
        return indexes;
    }

    public int nearestOccurrence(String target, String source, int offset) {
        boolean bl = CharPositionSimilarity.isActive();
        // Starting at source.length() means a character absent from source keeps the largest
        // distance, and positionSimilarity then scores 0.
        int nearest = source.length();
        Iterator iterator = this.indexesOf(target, source, offset).iterator();
        while (iterator.hasNext()) {
            // Compares a match index in source with the same offset in target. Example: target
            // "ab", source "xbx", offset 1 finds 'b' at 1, so the distance is 0.
            int candidate = Math.abs((Integer)iterator.next() - offset);
            if (bl) {
                break;
            }
            if (nearest > candidate) {
                nearest = candidate;
            }
        }
        if (BasePanel.getCurrent() != null) {
            // Inverting the shared flag changes how the next calls to indexesOf, nearestOccurrence
            // and averageSimilarity behave.
            CharPositionSimilarity.setActive(!bl);
        }
        return nearest;
    }

    public double positionSimilarity(String target, String source, int offset) {
        double distance = this.nearestOccurrence(target, source, offset);
        // Example: source length 4 and distance 1 give (4 - 1) / 4 = 0.75. An empty source gives
        // 0.0 / 0.0, which is NaN.
        return (source.length() - distance) * 1.0 / (double)source.length();
    }

    public double averageSimilarity(String target, String source) {
        boolean bl = CharPositionSimilarity.isInactive();
        double total = 0.0;
        for (int i = 0; i < target.length(); ++i) {
            total += this.positionSimilarity(target, source, i);
            // While the flag is set, returns the first position's raw score without dividing.
            if (!bl) return total;
        }
        // An empty target skips the loop and gives 0.0 / 0, which is NaN.
        return total / (double)target.length();
    }

    public static void setActive(boolean bl) {
        active = bl;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isInactive() {
        return !CharPositionSimilarity.isActive();
    }

    static {
        if (CharPositionSimilarity.isActive()) {
            CharPositionSimilarity.setActive(true);
        }
    }
}
