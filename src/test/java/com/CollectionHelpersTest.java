package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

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
}
