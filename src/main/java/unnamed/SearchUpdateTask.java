package unnamed;

/**
 * Runs after the filter text changed: opens every row of the filtered tree and lets the next
 * change through; if the text changed again meanwhile, the filter is applied once more.
 */
class SearchUpdateTask implements Runnable {
    final FileManagerPanel panel;
    final String text;
    final FileTree tree;

    SearchUpdateTask(FileManagerPanel panel, String text, FileTree tree) {
        this.panel = panel;
        this.text = text;
        this.tree = tree;
    }

    @Override
    public void run() {
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
        panel.dirty = false;
        if (!panel.pathField.getText().trim().equals(text)) {
            panel.updatePathFromField();
        }
    }
}
