package com;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A row of icons: the images dropped on it are added. Its scroll pane is as wide as a number of items.
 */
public class ListPanel extends JPanel {
    private static final int SPACING = 4;
    private final List items = new ArrayList();
    private int visibleCount = 5;
    private JScrollPane scrollPane;

    public ListPanel() {
        super(new FlowLayout(FlowLayout.LEADING, SPACING, 0));
        setTransferHandler(new ImageDropHandler(this));
    }

    public void addIcon(Icon icon) {
        items.add(icon);
        add(new JLabel(icon));
        revalidate();
        repaint();
    }

    /** The number of items the scroll pane shows without scrolling. */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** The scroll pane that shows the row. */
    public JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new ExtendedScrollPane(this, this, false);
        }
        return scrollPane;
    }

    /** Whether choosing an item lays the row out again at once (RefreshActionListener). */
    boolean autoRefresh;
    /** The key of the item chosen last. */
    ItemKey current;

    void update(ItemKey key) {
        current = key;
    }

    /** Lays the row out and paints it again. */
    void refresh() {
        revalidate();
        repaint();
    }

    static List getItems(ListPanel panel) {
        return panel.items;
    }

    static int getVisibleCount(ListPanel panel) {
        return panel.visibleCount;
    }

    static int getSpacing(ListPanel panel) {
        return SPACING;
    }
}
