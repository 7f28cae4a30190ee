package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SortKeyComparatorTest {

    @Test
    void ordersSpansByStart() {
        TextSpan late = new TextSpan(9, 1, new TextEffect[0]);
        TextSpan early = new TextSpan(2, 3, new TextEffect[0]);
        TextSpan middle = new TextSpan(5, 2, new TextEffect[0]);
        List<TextSpan> spans = new ArrayList<>(Arrays.asList(late, early, middle));

        spans.sort(new SortKeyComparator());

        assertEquals(Arrays.asList(early, middle, late), spans);
        assertEquals(0, new SortKeyComparator().compare(early, new TextSpan(2, 7, new TextEffect[0])));
    }
}
