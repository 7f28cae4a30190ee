package com;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreeCellEditor;

/**
 * A tree cell editor that edits in one component: each edit hands the node to {@link #setValue(Object)},
 * and the editing ends through {@link #stopEditing()} or {@link #cancelEditing()}.
 */
public abstract class ComponentEditor extends AbstractCellEditor implements TreeCellEditor {
    protected final JComponent component;
    protected Object value;

    protected ComponentEditor(JComponent component) {
        this.component = component;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getCellEditorValue() {
        return value;
    }

    @Override
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row) {
        setValue(value);
        return component;
    }

    /** Ends the edit, keeping its result; false when the edit can't end yet. */
    public boolean stopEditing() {
        fireEditingStopped();
        return true;
    }

    public void cancelEditing() {
        fireEditingCanceled();
    }

    @Override
    public boolean stopCellEditing() {
        return stopEditing();
    }

    @Override
    public void cancelCellEditing() {
        cancelEditing();
    }
}
