package com;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class TabbedPanel implements TabContainer {
  protected JTabbedPane tabs = new JTabbedPane();

  @Override
  public int getTabCount() {
    int tabCount = tabs.getTabCount();
    return tabCount;
  }

  public void addTab(String title, TerminalWidget panel) {
    tabs.addTab(title, panel);
  }

  @Override
  public String getTitle(int index) {
    String titleAt = tabs.getTitleAt(index);
    return titleAt;
  }

  @Override
  public int getSelectedIndex() {
    int selectedIndex = tabs.getSelectedIndex();
    return selectedIndex;
  }

  @Override
  public void setSelectedIndex(int index) {
    tabs.setSelectedIndex(index);
  }

  @Override
  public void setTabComponent(int index, Component tabComponent) {
    tabs.setTabComponentAt(index, tabComponent);
  }

  @Override
  public int indexOfComponent(Component tabComponent) {
    int componentIndex = tabs.indexOfComponent(tabComponent);
    return componentIndex;
  }

  @Override
  public int indexOfTabComponent(Component tabComponent) {
    int componentIndex = tabs.indexOfTabComponent(tabComponent);
    return componentIndex;
  }

  @Override
  public void removeAll() {
    tabs.removeAll();
  }

  public void removeTab(TerminalWidget panel) {
    tabs.remove(panel);
  }

  @Override
  public void setTitle(int whichTab, String title) {
    tabs.setTitleAt(whichTab, title);
  }

  public void setSelectedTab(TerminalWidget panel) {
    tabs.setSelectedComponent(panel);
  }

  @Override
  public JComponent getView() {
    JTabbedPane view = tabs;
    return view;
  }

  public TerminalWidget getTabAt(int index) {
    Component componentAt = tabs.getComponentAt(index);
    return (TerminalWidget) componentAt;
  }

  @Override
  public void addListener(TabListener listener) {
    tabs.addChangeListener(new TabChangeAdapter(this, listener));
    tabs.addContainerListener(new TabContainerAdapter(this, listener));
  }

  @Override
  public Component getComponentAt(int index) {
    TerminalWidget c = getTabAt(index);
    return c;
  }

  @Override
  public void setSelectedComponent(Component c) {
    setSelectedTab((TerminalWidget) c);
  }

  @Override
  public void removeComponent(Component c) {
    removeTab((TerminalWidget) c);
  }

  @Override
  public void addComponentTab(String title, Component c) {
    addTab(title, (TerminalWidget) c);
  }
}
