/*
 * Ordered pair of graph nodes compared by identity, usable as a hash key; also holds a static
 * two-slot string array.
 */
package com;

public class NodePair {
    public final GraphNode first;
    public final GraphNode second;

    public NodePair(GraphNode first, GraphNode second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
		if (!(o instanceof NodePair)) return false;
        NodePair that = (NodePair) o;
		// true only if both nodes are the same instances, in the same order
		return (that.first == (this.first) && that.second == this.second);
        
    }

    @Override
    public int hashCode() {
        // Identity hashes match the identity-based equals; (a,b) and (b,a) usually hash
        // differently.
        return 31 * System.identityHashCode(first) + System.identityHashCode(second);
    }

    private static String[] cache;
	static {
		// The field is still null here, so a two-element array is installed whenever the class
		// loads.
		if (getCache() == null) {	
			setCache(new String[2]);
		}
	}
	
	public static void setCache(String[] o) {
		NodePair.cache = o;
	}
	
	public static String[] getCache() {
		return cache;
	}
}
