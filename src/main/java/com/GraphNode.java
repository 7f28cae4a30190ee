package com;

import java.util.HashSet;

/**
 * This class is a graph vertex that can contain any kind of object as
 * its value, and a list of edges leading to other vertices.
 */
public class GraphNode {
   /** Hold the value of the vertex. */
   public final Object value;

   /** Set of edges coming into the vertex. */
   public final HashSet incoming;

   /** Set of edges going out of the vertex. */
   public final HashSet outgoing;

   /**
    * Connect one vertex to another via an edge.  Returns the originating
    * vertex to allow "fluent" programming.
    *
    * @param to another vertex to be added to the outgoing set of edges.
    */
   public GraphNode connectTo(GraphNode to) {
      String[] flags = NodePair.getCache();
      NodePair edge = new NodePair(this, to);
      outgoing.add(edge);
      to.incoming.add(edge);

      if (flags == null) {
         BasePanel.setFlags(new String[4]);
      }

      return this;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      return ((NodePair.getCache() != null) && (value == null)) ? null : value.toString();
   }

   /** Returns the object that identifies this graph vertex. */
   public Object getValue() {
      return value;
   }

   public GraphNode(Object value) {
      this.value = value;
      incoming = new HashSet();
      outgoing = new HashSet();

      if (BasePanel.getFlags() != null) {
         NodePair.setCache(new String[3]);
      }
   }
}
