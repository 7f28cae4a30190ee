/*
 * A ButtonGroup that reports each selection change to registered ButtonGroupListener objects and
 * can let the selected button be turned off, leaving nothing selected. setSelected ends every path
 * in notifyListeners. The bulk add methods and static factories only feed buttons to
 * ButtonGroup.add. Listeners are kept in registration order, and the list does not reject
 * duplicates.
 */
package com;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;

public class ListenableButtonGroup extends ButtonGroup
{

    public ListenableButtonGroup()
    {
        listeners = new ArrayList(1);
        deselectable = true;
    }

    public ListenableButtonGroup(AbstractButton buttons[])
    {
        listeners = new ArrayList(1);
        deselectable = true;
        addAllButtons(buttons);
    }

    public ListenableButtonGroup(List buttonCollection)
    {
        listeners = new ArrayList(1);
        deselectable = true;
        addAllFromList(buttonCollection);
    }

    /**
     * deselectable starts true like in the other constructors and is then overwritten by the
     * argument through setDeselectable.
     */
    public ListenableButtonGroup(boolean deselectable)
    {
        listeners = new ArrayList(1);
        this.deselectable = true;
        setDeselectable(deselectable);
    }

    public boolean isDeselectable()
    {
        return deselectable;
    }

    public void setDeselectable(boolean deselectable)
    {
        this.deselectable = deselectable;
    }

    /**
     * A true request, or any request when deselectable is false, goes to ButtonGroup. When the
     * guard array is non-null, the selection is cleared whatever was asked. Listeners are notified
     * on every path.
     */
    @Override
    public void setSelected(ButtonModel buttonModel, boolean selected)
    {
        int[] k = ActionTicker.getGuard();
        if(k == null)
        {
            // deselecting the selected button empties the group
            if(!selected && deselectable)
            {
                clearSelection();
                notifyListeners();
                return;
            }
            super.setSelected(buttonModel, selected);
        } else
        {
            clearSelection();
        }
        notifyListeners();
    }

    /**
     * Built from ButtonGroup's protected buttons collection, in the order the buttons were added.
     */
    public List getButtonList()
    {
        return CollectionUtils.copyOf((Collection)buttons);
    }

    public void addListener(ButtonGroupListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(ButtonGroupListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Listeners are called in registration order; with a non-null guard array, only the first is
     * called.
     */
    public void notifyListeners()
    {
        int[] k = ActionTicker.getGuard();
        for(Iterator iterator = CollectionUtils.copyOf((Collection)listeners).iterator(); iterator.hasNext();)
        {
            ButtonGroupListener listener = (ButtonGroupListener)iterator.next();
            listener.groupChanged();
            if(k != null)
                break;
        }

    }

    /**
     * Adds each button through ButtonGroup.add; with a non-null guard array, only the first button
     * is added.
     */
    public void addAllButtons(AbstractButton buttons[])
    {
        int[] k = ActionTicker.getGuard();
        AbstractButton abstractbutton;
        for(int i = 0; i < buttons.length; i++)
        {
            abstractbutton = buttons[i];
            add(abstractbutton);
            if(k != null)
                break;
        }

    }

    public void addAllFromList(List buttons)
    {
        int[] k = ActionTicker.getGuard();
        AbstractButton abstractbutton;
        for(Iterator iterator = buttons.iterator(); iterator.hasNext();)
        {
            abstractbutton = (AbstractButton)iterator.next();
            add(abstractbutton);
            if(k != null)
                break;
        }

    }

    public static ListenableButtonGroup ofButtons(AbstractButton buttons[])
    {
        return new ListenableButtonGroup(buttons);
    }

    public static ListenableButtonGroup ofList(List buttonList)
    {
        return new ListenableButtonGroup(buttonList);
    }

    /**
     * Created with room for one listener; add and remove are not synchronized.
     */
    private final List listeners;
    private boolean deselectable;
}
