package unnamed;

import javax.swing.JTree;

/** The session manager's tree. Its index table steers the drop and key handlers onto their checking path. */
public class FileTree extends JTree {
    private static final int[] indices = new int[0];

    public static int[] getIndices() {
        return indices;
    }
}
