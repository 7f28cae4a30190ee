package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class CollectionHelpersTest {

    @Test
    void arrayUtilsInsertRemoveAndFind() {
        int[] values = ArrayUtils.insertInt(new int[] {1, 3}, 1, 2);
        assertArrayEquals(new int[] {1, 2, 3}, values);
        assertArrayEquals(new int[] {1, 3}, ArrayUtils.removeIntAt(values, 1));
        assertEquals(2, ArrayUtils.indexOfInt(3, values));
        assertEquals(-1, ArrayUtils.indexOfInt(9, values));
        assertEquals(1, ArrayUtils.indexOfStringOptionalCase("B", new String[] {"a", "b"}, true));
        assertEquals(-1, ArrayUtils.indexOfStringOptionalCase("B", new String[] {"a", "b"}, false));
        assertArrayEquals(new Object[] {"a", "c"}, ArrayUtils.removeObjectElement(new Object[] {"a", "b", "c"}, "b"));
    }

    @Test
    void graphNodeConnectsBothEnds() {
        GraphNode from = new GraphNode("from");
        GraphNode to = new GraphNode("to");
        assertEquals(from, from.connectTo(to));
        NodePair edge = (NodePair) from.outgoing.iterator().next();
        assertTrue(to.incoming.contains(edge));
        assertEquals(to, edge.second);
        assertEquals("from", from.toString());
        assertEquals(null, new GraphNode(null).toString());
    }

    @Test
    void componentSizesOverrideWithinLimits() {
        JButton button = new JButton();
        ComponentSizes.setMinimumWidth(button, 50);
        ComponentSizes.setMaximumHeight(button, 10);
        assertEquals(new Dimension(50, 10), ComponentSizes.resolveSize(button, new Dimension(20, 30)));
        ComponentSizes.setPreferredWidth(button, 40);
        assertEquals(40, ComponentSizes.getPreferredWidth(button));
        assertEquals(new Dimension(40, 10), ComponentSizes.resolveSize(button, new Dimension(20, 30)));
        assertEquals(-1, ComponentSizes.getPreferredWidth(new JButton()));
    }

    @Test
    void urlUtilsSplitAndJoin() {
        assertEquals("example.org:8080", UrlUtils.hostAndPort("http://example.org:8080/a"));
        assertEquals("example.org", UrlUtils.hostAndPort("http://example.org/a"));
        assertEquals(8080, UrlUtils.portOf("http://example.org:8080/a"));
        assertEquals(null, UrlUtils.parseUrl("not a url"));
        assertEquals("http://h/api/x", UrlUtils.joinPath("http://h/api/", "/x"));
        assertEquals("http://h/api/x", UrlUtils.joinPath("http://h/api", "x"));
    }

    @Test
    void collectionUtilsCopyFilterAndFlatten() {
        List<String> source = new ArrayList<>(Arrays.asList("a", null, "bb", null));
        assertEquals(Arrays.asList("a", "bb"), CollectionUtils.removeNulls(source));
        assertEquals(Arrays.asList("bb"), CollectionUtils.filter(source, value -> ((String) value).length() > 1));
        assertEquals(Arrays.asList("A", "BB"), CollectionUtils.mapAll(source, value -> ((String) value).toUpperCase()));
        assertEquals(Arrays.asList(0, 2, 4), CollectionUtils.generate(3, index -> index * 2));

        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        groups.put("x", Arrays.asList(1, 2));
        groups.put("y", Arrays.asList(2, 3));
        assertEquals(Arrays.asList(1, 2, 3), CollectionUtils.flattenValues(groups));

        List<Object> nested = new ArrayList<>(Arrays.asList("s", new ArrayList<>(Arrays.asList("t"))));
        List<Object> copy = CollectionUtils.deepCopy(nested);
        assertEquals(nested, copy);
        assertNotSame(nested.get(1), copy.get(1));

        assertTrue(CollectionUtils.sameElements(Arrays.asList("x", "x", "y"), Arrays.asList("x", "y", "y")));
        assertFalse(CollectionUtils.sameElements(Arrays.asList("x"), null));
        assertTrue(CollectionUtils.addAllMissing(source, new String[] {"a", "c"}));
        assertEquals(Arrays.asList("a", "bb", "c"), source);
    }
}
