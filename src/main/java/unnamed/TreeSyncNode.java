package unnamed;

// A node of the tree that TreeSync builds from a JSON tree and matches against the current one;
// TreeSync fills and reads it through its keyed members only.
public class TreeSyncNode {

    public TreeSyncNode() {
    }
}
