package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class JsonPathTest {
    private final EvalContext ctx = new EvalContext();
    private final JsonArray doc = (JsonArray) new JsonReader(
            "[{\"n\":1,\"s\":\"ab\"},{\"n\":2,\"s\":\"xy\"},{\"n\":5.5}]").readValue();

    @Test
    void segmentsSelectFromDocument() {
        assertEquals(Arrays.asList(doc.get(1), doc.get(2)), new RangeQuery(1, -1, 1).combine(ctx, doc, doc));
        assertEquals(Arrays.asList(doc.get(0), doc.get(2)), new RangeQuery(0, 2, 2).combine(ctx, doc, doc));
        assertNull(new RangeQuery(2, -4, 1).combine(ctx, doc, doc));
        assertEquals(doc.get(2), new IndexedOperation(-1).combine(ctx, doc, doc));
        assertEquals(3, IntegerResolver.INSTANCE.combine(ctx, doc, doc));
        assertEquals("[1, 2, 5.5]", ctx.find(doc, "n", false).toString());
        assertEquals(Arrays.asList(1, "ab"), PassthroughHandler.INSTANCE.combine(ctx, doc, doc.get(0)));
        assertEquals(Arrays.asList(new BigDecimal("-2"), 3L),
                FloorCopier.INSTANCE.combine(ctx, null, new JsonArray() {{ add(new BigDecimal("-1.5")); add(3L); }}));
    }

    @Test
    void filtersTestItems() {
        PathPredicate lessThanSize = new ComparisonCondition("n", false, IntegerResolver.INSTANCE, ComparisonOperator.LT);
        PathPredicate atMostTwo = new NumericComparisonFilter("n", false, 2, ComparisonOperator.LE);
        PathPredicate regex = new RegexCondition("s", false, "a.", false);
        PathPredicate has = new PresenceCondition("s", false);
        PathPredicate above = new ThresholdCondition("n", false, 5, ComparisonOperator.GT);
        List<Object> items = doc;
        assertTrue(lessThanSize.test(ctx, items, items, items.get(1)));
        assertTrue(atMostTwo.test(ctx, items, items, items.get(1)));
        assertFalse(atMostTwo.test(ctx, items, items, items.get(2)));
        assertTrue(regex.test(ctx, items, items, items.get(0)));
        assertFalse(regex.test(ctx, items, items, items.get(1)));
        assertFalse(has.test(ctx, items, items, items.get(2)));
        assertTrue(above.test(ctx, items, items, items.get(2)));
        assertTrue(new CompositeCondition(has, atMostTwo, true).test(ctx, items, items, items.get(0)));
        assertFalse(new CompositeCondition(has, above, true).test(ctx, items, items, items.get(0)));
        assertTrue(new CompositeCondition(has, above, false).test(ctx, items, items, items.get(2)));
    }

    @Test
    void decimalComparesWithTheResolvedSize() {
        PathPredicate aboveSize = new ComparisonCondition("n", false, IntegerResolver.INSTANCE, ComparisonOperator.GT);
        assertTrue(aboveSize.test(ctx, doc, doc, doc.get(2)));
    }
}
