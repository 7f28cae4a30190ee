package com;

import java.util.ArrayList;
import java.util.List;

public class CheckListModel extends ListModelBase
{
    public void addItem(Object item)
    {
        addEntry(new ValueHolder3(item));
    }
    public void addItemChecked(Object item, boolean checked)
    {
        addEntry(new ValueHolder3(item, checked));
    }

    public void insertItem(int index, Object item)
    {
        insertEntry(index, new ValueHolder3(item));
    }
    public void insertItemChecked(int index, Object item, boolean checked)
    {
        insertEntry(index, new ValueHolder3(item, checked));
    }

    public boolean isChecked(int index)
    {
        return ((ValueHolder3) getEntry(index)).isSelected();
    }

    public List getCheckedItems()
    {
        List items = new ArrayList<>();
        for (int i = 0; i < getSize(); ++i)
        {
            ValueHolder3 holder = (ValueHolder3) getEntry(i);
            if (holder.isSelected())
            {
                items.add(holder.getValue());
            }
        }
        return items;
    }

    public void toggleChecked(int index)
    {
        ValueHolder3 item = (ValueHolder3) getEntry(index);
        item.setSelected(!item.isSelected());
        fireContentsChanged(this, index, index);
    }

    public boolean setChecked(int index, boolean checked)
    {
        boolean changed = false;
        ValueHolder3 item = (ValueHolder3) getEntry(index);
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
