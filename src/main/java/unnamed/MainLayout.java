/*
 * Lays out the main window. layoutContainer picks out the session tree and navigator children by
 * exact class and stretches the session tree over the whole container. setTreeBounds places the
 * navigator separately. Sizes come from integers unpacked in the static block and decoded lazily
 * by decodeInt, and the branch taken by layout and preferred size depends on
 * SessionTreeBase.probe().
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.io.UnsupportedEncodingException;

import javax.swing.tree.DefaultMutableTreeNode;

public class MainLayout implements LayoutManager
{
    // encoded layout sizes, decoded on demand by decodeInt
    private static final long[] encodedInts;
    private static final Integer[] decodedInts;

    static {
        long key = 3280677383495894744L;
        long[] values = new long[4];
        int count = 0;
        try {
            for (String data : new String[] { "", "" }) {
                int pos = 0;
                do {
                    byte[] bytes = data.substring(pos, pos + 8).getBytes("");
                    pos += 8;
                    long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    // Each 8-character chunk is packed big-endian into a long and XORed with the
                    // fixed key; values holds four such longs.
                    values[count++] = value ^ key;
                } while (pos < data.length());
            }
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedInts = values;
        decodedInts = new Integer[4];
    }

    MainLayout()
    {
    }

    @Override
    public void addLayoutComponent(String name, Component comp)
    {
    }

    @Override
    public void removeLayoutComponent(final Component comp)
    {
    }

    @Override
    public Dimension preferredLayoutSize(final Container parent)
    {
        String state = SessionTreeBase.probe();
        Dimension d = new Dimension();
        if (state == null) {
            if (this.mainPanel != null)
                this.mainPanel.getPreferredSize();
            // The preferred size is fixed, not derived from the children; when probe returns
            // non-null, the result stays an empty 0 by 0 Dimension.
            d = new Dimension(decodeInt(5741, 4923632099740319726L), decodeInt(28537, 4422274238168401656L));
        }
        return d;
    }

    @Override
    public Dimension minimumLayoutSize(final Container parent)
    {
        // The minimum size is the same decoded pair regardless of state or children.
        return new Dimension(decodeInt(19778, 1977415988761601218L), decodeInt(4436, 7299215602918226134L));
    }

    @Override
    public void layoutContainer(final Container parent)
    {
        Component[] comps = parent.getComponents();
        if (SessionTreeBase.probe() != null) {
            for (Component currentComp : comps)
            {
                boolean found = currentComp.getClass().equals(SessionTree.class) ? true : false;

                if (found)
                    this.treePanel = (Navigator) currentComp;

                this.mainPanel.setBounds(0, 0, parent.getWidth(), parent.getHeight());
                // in this state only the first component is handled
                break;
            }
        } else {
            for (Component currentComp : comps)
            {
                // Matching uses exact class equality, so subclasses of SessionTree or Navigator
                // are not picked up.
                boolean jlfound = currentComp.getClass()
                    .equals(SessionTree.class) ? true : false;

                if (jlfound)
                    this.mainPanel = (SessionTreeBase) currentComp;
                else if (currentComp.getClass().equals(Navigator.class))
                    this.treePanel = (Navigator) currentComp;

                // The session tree covers the whole parent; the navigator gets its bounds only
                // through setTreeBounds.
                if (this.mainPanel != null)
                    this.mainPanel.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            }
        }
    }

    public void setTreeBounds(final Rectangle treeB, DefaultMutableTreeNode treeP)
    {
        // Returns early only when probe is null and layoutContainer has not yet found a navigator.
        if (SessionTreeBase.probe() == null && this.treePanel == null)
            return;
        this.treePanel.setBounds(treeB);
    }

    private static int decodeInt(int index, long key)
    {
        // The same index and key always pick the same slot, so each value is decoded once and
        // later calls read the cached Integer.
        int slot = index ^ (int) (key & 0x7fffL) ^ 0x6981;
        if (decodedInts[slot] == null) {
            decodedInts[slot] = (int) (encodedInts[slot] ^ key);
        }
        return decodedInts[slot];
    }

    /**
     * Filled in by layoutContainer from the parent's children; null before the first layout pass.
     */
    SessionTreeBase mainPanel;
    Navigator treePanel;
}
