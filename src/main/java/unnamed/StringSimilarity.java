package unnamed;

/** Scores how alike two strings are, from 0 (nothing in common) to 1 (the same). */
public interface StringSimilarity {

    double similarity(String first, String second);
}
