package com;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A strip of chosen files beside a header (e.g. an add button): one item per file, each with a button that
 * takes it out. An item's label shows the file's path or its name; a right click flips the label alone (when
 * the panel toggles labels) or the panel's state, the way all items show their files.
 */
public class FileChooserPanel extends JPanel {
    /** Whether a right click flips only the clicked item's label. */
    boolean togglesLabel;
    /** Whether the items show the files' paths rather than their names. */
    private boolean state;
    private final List values = new ArrayList();
    private final List children = new ArrayList();
    private final JComponent header;
    private final JPanel items = new JPanel(new FlowLayout(FlowLayout.LEADING, 2, 0));

    public FileChooserPanel(JComponent header) {
        super(new BorderLayout());
        this.header = header;
        add(header, BorderLayout.WEST);
        add(new HeightAdjustedScrollPane(this, items, false), BorderLayout.CENTER);
    }

    public void setTogglesLabel(boolean togglesLabel) {
        this.togglesLabel = togglesLabel;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        refresh(this, values);
    }

    public List getFiles() {
        return new ArrayList(values);
    }

    public void addFile(File file) {
        if (!values.contains(file)) {
            values.add(file);
            refresh(this, values);
        }
    }

    static List getValues(FileChooserPanel panel) {
        return panel.values;
    }

    static List getChildren(FileChooserPanel panel) {
        return panel.children;
    }

    static JComponent getHeader(FileChooserPanel panel) {
        return panel.header;
    }

    static boolean initialToggle(FileChooserPanel panel) {
        return panel.state;
    }

    /** Shows one item per file. */
    static void refresh(FileChooserPanel panel, List files) {
        panel.children.clear();
        panel.items.removeAll();
        for (Object file : files) {
            ItemPanel item = new ItemPanel(panel, (File) file);
            panel.children.add(item);
            panel.items.add(item);
        }
        panel.revalidate();
        panel.repaint();
    }
}
