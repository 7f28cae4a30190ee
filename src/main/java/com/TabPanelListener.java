package com;

import java.awt.Color;
import java.awt.Component;

/** Keeps a tab of a TabPanel in step with its ItemModel. */
class TabPanelListener implements Renderer {
    final TabPanel tabPanel;

    TabPanelListener(TabPanel tabPanel) {
        this.tabPanel = tabPanel;
    }

    TabPanel getTabPanel() {
        return tabPanel;
    }

    @Override
    public void paint(ItemModel item) {
        tabPanel.refreshTabComponent(item);
    }

    @Override
    public void paintWithColors(ItemModel item, Color fg, Color bg) {
        tabPanel.refreshTabBackground(item);
    }

    @Override
    public void paintWithComponents(ItemModel item, Component fg, Component bg) {
        tabPanel.refreshTabContent(item);
    }
}
