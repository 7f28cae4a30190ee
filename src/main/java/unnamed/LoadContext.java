package unnamed;

import java.util.HashMap;

// Relations between item keys, looked up by ItemChain when it scores a chain.
class LoadContext {

    final HashMap relations = new HashMap();

    RelationScore relate(String fromKey, String toKey) {
        RelationScore relation = (RelationScore) relations.get(fromKey + "\u0000" + toKey);
        return relation != null ? relation : new RelationScore();
    }
}
