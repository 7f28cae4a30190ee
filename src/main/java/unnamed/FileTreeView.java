package unnamed;

import javax.swing.JScrollPane;

/** A scrolling view of the session tree: all sessions, or the ones that match the filter. */
public class FileTreeView extends JScrollPane {
    final FileManagerPanel owner;
    final boolean filtered;
    final FileTree tree = new FileTree();

    public FileTreeView(FileManagerPanel owner, boolean filtered) {
        this.owner = owner;
        this.filtered = filtered;
        setViewportView(tree);
    }

    public FileTree getTree() {
        return tree;
    }
}
