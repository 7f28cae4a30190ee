package unnamed;

/** The session tree shown in the main panel, under the navigator arrow that follows the pointer. */
public class SessionTree extends SessionTreeBase {
    MainPanel overlay;

    /** Joins the tree to the panel that holds its navigator and opens the folders below the root. */
    public void expandDefaultNodes(MainPanel panel) {
        this.overlay = panel;
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }
}
