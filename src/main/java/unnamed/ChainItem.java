package unnamed;

import java.util.ArrayList;

import com.Marker;

// Item of the downloaded index: its resource, kind and key, and for roots the related kinds and the scored chains.
public class ChainItem {

    private static final Marker[] FLAGS = new Marker[0];

    int number;
    String resource;
    int resourceIndex;
    String kind;
    String key;
    String name;
    String group;
    boolean isRoot;
    String rootName;
    ArrayList relatedKinds = new ArrayList();
    ArrayList onlyKinds = new ArrayList();
    RelationScore relation = new RelationScore();
    private final ArrayList chains = new ArrayList();

    // Guard read by ItemChain: non-null sends it down its scoring path.
    static Marker[] getFlags() {
        return FLAGS;
    }

    void addChain(ItemChain chain) {
        chains.add(chain);
    }

    ArrayList chains() {
        return chains;
    }
}
