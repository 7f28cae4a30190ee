package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders the folders of an Archive listing by name. */
class FolderComparator implements Comparator<SessionFolder> {
    final Archive owner;
    final Collator collator;

    FolderComparator(Archive owner, Collator collator) {
        this.owner = owner;
        this.collator = collator;
    }

    @Override
    public int compare(SessionFolder first, SessionFolder second) {
        return collator.compare(first.name, second.name);
    }
}
