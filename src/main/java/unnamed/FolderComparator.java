package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders the folders of an Archive listing by name. */
class FolderComparator implements Comparator<FileNode2> {
    final Archive owner;
    final Collator collator;

    FolderComparator(Archive owner, Collator collator) {
        this.owner = owner;
        this.collator = collator;
    }

    @Override
    public int compare(FileNode2 first, FileNode2 second) {
        return collator.compare(first.name, second.name);
    }
}
