/*
 * Adapts a JTabbedPane to the TabContainer interface, with TerminalWidget panels as tabs. Most
 * methods forward straight to the pane. The Component-based interface methods cast their argument
 * to TerminalWidget and route through the typed addTab, removeTab, setSelectedTab and getTabAt, so
 * passing any other component type raises ClassCastException.
 */
package com;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class TabbedPanel implements TabContainer {
  protected JTabbedPane tabs = new JTabbedPane();

  @Override
  public int getTabCount() {
    return tabs.getTabCount();
  }

  public void addTab(String title, TerminalWidget panel) {
    tabs.addTab(title, panel);
  }

  @Override
  public String getTitle(int index) {
    return tabs.getTitleAt(index);
  }

  @Override
  public int getSelectedIndex() {
    return tabs.getSelectedIndex();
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
    return tabs.indexOfComponent(tabComponent);
  }

  @Override
  public int indexOfTabComponent(Component tabComponent) {
    return tabs.indexOfTabComponent(tabComponent);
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
    return tabs;
  }

  public TerminalWidget getTabAt(int index) {
    // The cast assumes every tab content is a TerminalWidget, as addTab ensures.
    Component componentAt = tabs.getComponentAt(index);
    return (TerminalWidget) componentAt;
  }

  @Override
  public void addListener(TabListener listener) {
    // Each call registers a fresh pair of adapters, so adding the same listener twice delivers
    // every event to it twice.
    tabs.addChangeListener(new TabChangeAdapter(this, listener));
    tabs.addContainerListener(new TabContainerAdapter(this, listener));
  }

  @Override
  public Component getComponentAt(int index) {
    return getTabAt(index);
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
