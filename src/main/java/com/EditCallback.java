package com;

import java.awt.Component;

/** Shows the editor in place of a tab title label and stores the edited title in the tabs. */
class EditCallback implements ComponentAction {
    final ValueLabelPanel panel;

    EditCallback(ValueLabelPanel panel) {
        this.panel = panel;
    }

    @Override
    public void attachComponent(Component component) {
        ValueLabelPanel.contentOf(panel).setLabel(component);
    }

    @Override
    public void setOption(int optionId, String value) {
        TabContainer tabs = PanelHandler.getHandler(panel.model);
        int index = tabs.indexOfTabComponent(panel);
        if (index != -1) {
            tabs.setTitle(index, value);
        }
    }
}
