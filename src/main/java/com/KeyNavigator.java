package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel of rows (ListRowPanel, each showing one item) of which one may be selected; key handlers move
 * the selection forward and back, and rows are dragged to reorder them.
 */
public class KeyNavigator extends JPanel {
    private final OffsetStackLayout rowLayout = new OffsetStackLayout();
    private int selectedIndex = -1;
    boolean primaryEnabled = true;
    boolean secondaryEnabled = true;
    boolean spacingEnabled;
    boolean spacingApplied;
    Insets rowInsets = new Insets(0, 0, 0, 0);

    public KeyNavigator() {
        setLayout(rowLayout);
    }

    /** Adds a row showing the item. */
    public void addItem(Component item) {
        ListRowPanel row = new ListRowPanel(this);
        row.add(item);
        add(row);
        refreshRows(this);
    }

    public int getItemCount() {
        return getComponentCount();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the row at the index, or none with -1. */
    public void setSelectedIndex(int index) {
        if (index < -1 || index >= getItemCount()) {
            throw new IndexOutOfBoundsException(index);
        }
        selectedIndex = index;
        repaint();
    }

    /** The rows in their shown order. */
    public List getRows() {
        return rowLayout.getComponents();
    }

    OffsetStackLayout getRowLayout() {
        return rowLayout;
    }

    static boolean isPrimaryEnabled(KeyNavigator navigator) {
        return navigator.primaryEnabled;
    }

    static boolean isSecondaryEnabled(KeyNavigator navigator) {
        return navigator.secondaryEnabled;
    }

    static Insets insetsOf(KeyNavigator navigator) {
        return navigator.rowInsets;
    }

    static boolean isSpacingEnabled(KeyNavigator navigator) {
        return navigator.spacingEnabled;
    }

    static boolean isSpacingApplied(KeyNavigator navigator) {
        return navigator.spacingApplied;
    }

    /** The items shown by the rows, in the rows' order. */
    static List itemsOf(KeyNavigator navigator) {
        List items = new ArrayList();
        for (Object row : navigator.getRows()) {
            items.add(((ListRowPanel) row).getChildPanel());
        }
        return items;
    }

    static Container getContainer(KeyNavigator navigator) {
        return navigator;
    }

    /** Updates the margins of all rows after their order changed. */
    static void refreshRows(KeyNavigator navigator) {
        for (Object row : navigator.getRows()) {
            ((ListRowPanel) row).updatePadding();
        }
        navigator.revalidate();
        navigator.repaint();
    }

    /** A dragged row moved from one index to another: the selection follows the rows it was on. */
    static void fireRowMoved(KeyNavigator navigator, Component item, int from, int to) {
        int selected = navigator.selectedIndex;
        if (selected == from) {
            navigator.selectedIndex = to;
        } else if (from < selected && selected <= to) {
            navigator.selectedIndex = selected - 1;
        } else if (to <= selected && selected < from) {
            navigator.selectedIndex = selected + 1;
        }
        navigator.repaint();
    }
}
