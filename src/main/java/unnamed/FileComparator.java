package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders the files of an Archive listing by name. */
class FileComparator implements Comparator<FileNode> {
    final Archive owner;
    final Collator collator;

    FileComparator(Archive owner, Collator collator) {
        this.owner = owner;
        this.collator = collator;
    }

    @Override
    public int compare(FileNode first, FileNode second) {
        return collator.compare(first.getName(), second.getName());
    }
}
