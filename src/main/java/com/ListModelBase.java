package com;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/** List model over a list of entries; the list shows the entries themselves. */
public class ListModelBase extends AbstractListModel {
    private final List entries = new ArrayList();

    public void addEntry(Object entry) {
        insertEntry(entries.size(), entry);
    }

    public void insertEntry(int index, Object entry) {
        entries.add(index, entry);
        fireIntervalAdded(this, index, index);
    }

    public Object getEntry(int index) {
        return entries.get(index);
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public Object getElementAt(int index) {
        return getEntry(index);
    }
}
