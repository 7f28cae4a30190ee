package unnamed;

import javax.swing.JPanel;

/**
 * The tab container of a window: its tabs (ChildNode) with their MenuItemPanel headers. Its members are
 * reached through StringDecoder keys; getFlags is a branch guard, null on its callers' normal path.
 */
public class TabContainer extends JPanel {
    public static String[] getFlags() {
        return null;
    }
}
