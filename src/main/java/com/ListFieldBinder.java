/*
 * Binds the expanded names of a CollapsiblePaneColumn to the string value of a ComponentBinding.
 * Writing to the component splits that value into a list, and reading from it joins the names with
 * commas. Attaching registers a ListValueBinding listener, which detaching removes.
 */
package com;

import java.util.List;

import javax.swing.JComponent;

public class ListFieldBinder extends ComponentBinding {
    private UpdateListener binding;


    public ListFieldBinder(BindingContext bindingcontext) {
        super(bindingcontext);
    }

    protected void attach(CollapsiblePaneColumn displaylist) {
        binding = new ListValueBinding(this);
        displaylist.addUpdateListener(binding);
    }

    protected void detach(CollapsiblePaneColumn layoutmodel) {
        layoutmodel.removeUpdateListener(binding);
        binding = null;
    }

    /**
     * With no state array, the string is split on "" even if it is null. With a state array, a
     * null or blank value yields a null list.
     */
    protected void loadList(CollapsiblePaneColumn displaylist) {
        List list = null;
        String as[] = TextComponentBinding.getStateArray();
        String s = (String) getValue();
        if (as == null || s != null) {
            if (as == null) {
                list = NameCodec.splitList(s, "");
            } else if (!s.trim().equals("")) {
                list = NameCodec.splitList(s, ",");
            }
        }
        displaylist.setExpandedNames(list);
    }

    /**
     * When a state array exists, a null joined result is stored as "", so the value stays
     * non-null.
     */
    protected void saveList(CollapsiblePaneColumn displaylist) {
        String as[] = TextComponentBinding.getStateArray();
        String s = NameCodec.joinList(displaylist.getExpandedNames(), ",");
        if (as != null) {
            if (s == null) s = "";
        }
        setValue(s);
    }

    @Override
    protected void readFromComponent(JComponent comp) {
        saveList((CollapsiblePaneColumn) comp);
    }

    @Override
    protected void writeToComponent(JComponent comp) {
        loadList((CollapsiblePaneColumn) comp);
    }

    @Override
    protected void detachComponent(JComponent comp) {
        detach((CollapsiblePaneColumn) comp);
    }

    @Override
    protected void attachComponent(JComponent comp) {
        attach((CollapsiblePaneColumn) comp);
    }
}
