package com;

import java.awt.Component;

import javax.swing.JComponent;

/** A container of tabs, each a component with a title. */
public interface TabContainer {
    int getTabCount();

    String getTitle(int index);

    void setTitle(int index, String title);

    int getSelectedIndex();

    void setSelectedIndex(int index);

    void setTabComponent(int index, Component tabComponent);

    int indexOfComponent(Component component);

    int indexOfTabComponent(Component tabComponent);

    Component getComponentAt(int index);

    void setSelectedComponent(Component component);

    void addComponentTab(String title, Component component);

    void removeComponent(Component component);

    void removeAll();

    JComponent getView();

    void addListener(TabListener listener);
}
