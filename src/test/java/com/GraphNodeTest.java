package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GraphNodeTest {

    @Test
    void connectingTheSameNodesTwiceKeepsOneEdge() {
        GraphNode from = new GraphNode("a");
        GraphNode to = new GraphNode("b");
        from.connectTo(to).connectTo(to);
        assertEquals(1, from.outgoing.size());
        assertEquals(1, to.incoming.size());
        assertTrue(from.outgoing.contains(new NodePair(from, to)));
    }
}
