package com;

import java.util.List;

/**
 * The model of a tab title label (ValueLabelPanel): the tabs it belongs to, the option id its edits are
 * stored under, and the actions of its context menu. getNames is a branch guard, non-null on its
 * callers' normal path.
 */
public class PanelHandler extends AbstractTreeNode {
    private final TabContainer tabs;
    private final int optionId;
    private final List actions;

    public PanelHandler(TabContainer tabs, int optionId, List actions) {
        this.tabs = tabs;
        this.optionId = optionId;
        this.actions = actions;
    }

    /** The ActionItems of the label's context menu. */
    @Override
    public List getChildren() {
        return actions;
    }

    int getMaxLength() {
        return optionId;
    }

    static PanelHandler descriptor(PanelHandler model) {
        return model;
    }

    static TabContainer getHandler(PanelHandler model) {
        return model.tabs;
    }

    static String[] getNames() {
        return new String[0];
    }
}
