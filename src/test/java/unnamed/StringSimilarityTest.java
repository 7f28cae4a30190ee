package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringSimilarityTest {

    @Test
    void positionalSimilarityScoresTwoStrings() {
        StringSimilarity measure = new CharPositionSimilarity();
        assertEquals(1.0, measure.similarity("session", "session"), 1e-9);
        assertEquals(0.0, measure.similarity("abc", "xyz"), 1e-9);
        double close = measure.similarity("session", "sessions");
        assertTrue(close > 0.8 && close < 1.0, "close: " + close);
    }

    @Test
    void weightedScorerTreatsBlankStringsApart() {
        StringSimilarity scorer = new SimilarityScorer();
        assertEquals(1.0, scorer.similarity("  ", ""), 1e-9);
        assertEquals(0.0, scorer.similarity("host", " "), 1e-9);
        assertEquals(1.0, scorer.similarity("host", "host"), 1e-9);
        assertTrue(scorer.similarity("host", "ghost") > scorer.similarity("host", "xyz"));
    }
}
