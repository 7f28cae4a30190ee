package com;

import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Keeps a list on one model: when a property of the list changes (another model set on it, its look), the list
 * is laid out again and gets its model back.
 */
public class ModelEditor {
    private final JList list;
    private final ListModel model;

    public ModelEditor(JList list, ListModel model) {
        this.list = list;
        this.model = model;
        applyModel(this, model, true);
        list.addPropertyChangeListener(new ModelChangeListener(this));
    }

    static ListModel getModel(ModelEditor editor) {
        return editor.model;
    }

    /** Sets the model on the list unless it has it already; the selection is cleared when asked. */
    static void applyModel(ModelEditor editor, ListModel model, boolean clearSelection) {
        if (editor.list.getModel() != model) {
            editor.list.setModel(model);
        }
        if (clearSelection) {
            editor.list.clearSelection();
        }
    }

    void update() {
        list.revalidate();
        list.repaint();
    }
}
