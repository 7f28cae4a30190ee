package com;

import javax.swing.JList;

/**
 * A list of check boxes over a CheckListModel: a click on an item's check box (anywhere on its row when
 * hitTestCells is off), or the list key on the selected items, toggles their check. With animated check
 * boxes (RenderDefaults.ENABLED) the changed row is repainted while its check fades in or out.
 */
public class ListComponent extends JList {
    private static final long REPAINT_DELAY = 40L;
    /** Whether only a click on the check box toggles an item. */
    boolean hitTestCells = true;
    private final ListItemRenderer renderers = new ListItemRenderer();

    public ListComponent(CheckListModel model) {
        super(model);
        setCellRenderer(renderers);
        addMouseListener(new ListRowClickHandler(this));
        addKeyListener(new ListKeyHandler(this));
    }

    CheckListModel getItems() {
        return (CheckListModel) getModel();
    }

    ListItemRenderer getRendererFactory() {
        return renderers;
    }

    /** Toggles the check of the item at the index. */
    void activateIndex(int index) {
        getItems().toggleChecked(index);
        if (RenderDefaults.ENABLED) {
            new ActionTicker(REPAINT_DELAY, REPAINT_DELAY, new RepaintCountListener(this, index)).start();
        }
    }
}
