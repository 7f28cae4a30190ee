package com;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/** A list of files (or other values) with optional name sorting and hover selection. */
public class FileList extends JList {
    private static String[] names;
    private ComponentRenderer renderer;

    public FileList() {
        super();
    }

    public FileList(Object[] items) {
        super(items);
    }

    /** When set, the items are put in name order, ignoring case. */
    public void setSortable(boolean sortable) {
        if (!sortable) {
            return;
        }
        Object[] items = new Object[getModel().getSize()];
        for (int i = 0; i < items.length; i++) {
            items[i] = getModel().getElementAt(i);
        }
        Arrays.sort(items, Comparator.comparing(FileList::nameOf, String.CASE_INSENSITIVE_ORDER));
        Object selected = getSelectedValue();
        setListData(items);
        setSelectedValue(selected, false);
    }

    private static String nameOf(Object item) {
        return item instanceof java.io.File ? ((java.io.File) item).getName() : String.valueOf(item);
    }

    /** Selects the row under the mouse while it moves over the list. */
    public void setRolloverEnabled(boolean enabled) {
        if (enabled) {
            if (!ListHoverSelector.isInstalled(this)) {
                ListHoverSelector.install(this);
            }
        } else {
            ListHoverSelector.uninstall(this);
        }
    }

    /** The renderer of the hover cell tooltips, or null. */
    public ComponentRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(ComponentRenderer renderer) {
        this.renderer = renderer;
    }

    public JScrollPane getScrollPane() {
        return (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
    }

    public int getSelectionCount() {
        return getSelectedIndices().length;
    }

    public java.io.File getSelectedFile() {
        return (java.io.File) getSelectedValue();
    }

    public Object getValueAt(int row) {
        return getModel().getElementAt(row);
    }

    // Guards read by the list helpers: null keeps them on their working path.
    public static String[] getFlags() {
        return null;
    }

    public static String[] entries() {
        return null;
    }

    public static String[] getEntries() {
        return null;
    }

    public static String[] getOptions() {
        return null;
    }

    public static String[] getNames() {
        return names;
    }

    public static void setNames(String[] value) {
        names = value;
    }
}
