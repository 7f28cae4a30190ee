/*
 * A list model whose entries are CheckListItem wrappers, each pairing a value with a checked flag.
 * The add and insert methods wrap values before handing them to the base class; the check methods
 * cast entries back and notify listeners for the single changed row.
 */
package com;

import java.util.ArrayList;
import java.util.List;

public class CheckListModel extends ListModelBase
{
    public void addItem(Object item)
    {
        addEntry(new CheckListItem(item));
    }
    public void addItemChecked(Object item, boolean checked)
    {
        addEntry(new CheckListItem(item, checked));
    }

    public void insertItem(int index, Object item)
    {
        insertEntry(index, new CheckListItem(item));
    }
    public void insertItemChecked(int index, Object item, boolean checked)
    {
        insertEntry(index, new CheckListItem(item, checked));
    }

    public boolean isChecked(int index)
    {
        return ((CheckListItem) getEntry(index)).isSelected();
    }

    /**
     * Returns a new list of the wrapped values, not the wrappers, in model order.
     */
    public List getCheckedItems()
    {
        List items = new ArrayList<>();
        for (int i = 0; i < getSize(); ++i)
        {
            CheckListItem holder = (CheckListItem) getEntry(i);
            if (holder.isSelected())
            {
                items.add(holder.getValue());
            }
        }
        return items;
    }

    /**
     * Always fires a change event, unlike setChecked.
     */
    public void toggleChecked(int index)
    {
        CheckListItem item = (CheckListItem) getEntry(index);
        item.setSelected(!item.isSelected());
        fireContentsChanged(this, index, index);
    }

    /**
     * Fires an event and returns true only when the flag actually changes; setting the current
     * state is a no-op returning false.
     */
    public boolean setChecked(int index, boolean checked)
    {
        boolean changed = false;
        CheckListItem item = (CheckListItem) getEntry(index);
        boolean currentlyChecked = item.isSelected();
        if (currentlyChecked != checked)
        {
            changed = true;
            item.setSelected(checked);
            fireContentsChanged(this, index, index);
        }
        return changed;
    }
}
