/*
 * Binds an ExtendedTree to a ComponentBinding value: attaching registers this object for selection
 * and expansion events, and each selection change, expansion or collapse reports componentChanged.
 * Reading stores the tree's current selection when its state model is a PersistableModel, and
 * writing applies a TreeState to the tree.
 */
package com;

import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import com.tree.PersistableModel;
import com.tree.ExtendedTree;
import com.tree.TreeState;

public class TreeSelectionBinding extends ComponentBinding implements TreeSelectionListener, TreeExpansionListener {
    public TreeSelectionBinding(BindingContext bindingContext) {
        super(bindingContext);
    }

    protected void installListeners(ExtendedTree tree) {
        tree.addTreeSelectionListener(this);
        tree.addTreeExpansionListener(this);
    }

    protected void uninstallListeners(ExtendedTree tree) {
        // Removal mirrors installListeners so the same instance is unregistered from both event
        // sources.
        tree.removeTreeExpansionListener(this);
        tree.removeTreeSelectionListener(this);
    }

    @Override
    public void treeExpanded(TreeExpansionEvent event) {
        this.componentChanged();
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event) {
        this.componentChanged();
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {
        this.componentChanged();
    }

    /**
     * With state entries present, the stored binding value is applied only when the tree's state
     * model is a PersistableModel; without them, the tree's own state model is cast to TreeState
     * and applied, and a null TreeState leaves the tree untouched.
     */
    protected void applyPendingSelection(ExtendedTree tree) {
        String[] stateEntries = TextComponentBinding.getStateArray();
        Serializable pending = tree.getStateModel();
        if (stateEntries != null) {
            if (pending instanceof PersistableModel == false) return;

            pending = this.getValue();
        }

        TreeState state = (TreeState) pending;
        if (state != null) {
            tree.applyState(state);
        }
    }

    protected void syncSelectionFromModel(ExtendedTree tree) {
        // Trees whose state model is not a PersistableModel leave the binding value unchanged.
        if (tree.getStateModel() instanceof PersistableModel) {
            this.setValue(tree.getSelection());
        }
    }

    @Override
    protected void readFromComponent(JComponent component) {
        ExtendedTree tree = (ExtendedTree) component;
        this.syncSelectionFromModel(tree);
    }

    @Override
    protected void writeToComponent(JComponent component) {
        ExtendedTree tree = (ExtendedTree) component;
        this.applyPendingSelection(tree);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ExtendedTree tree = (ExtendedTree) component;
        this.uninstallListeners(tree);
    }

    @Override
    protected void attachComponent(JComponent component) {
        ExtendedTree tree = (ExtendedTree) component;
        this.installListeners(tree);
    }
}
