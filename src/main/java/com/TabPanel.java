package com;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import com.ui.DockSplitPane;
import com.ui.DockTabbedPane;

public final class TabPanel implements ComponentHolder, SwingConstants {

    protected final DockTabbedPane tabbedPane;
    protected SplitLayoutPanel host;
    protected List tabs;

    protected final ComponentGroup tabController;

    public TabPanel(SplitLayoutPanel host) {
        this.tabs = new ArrayList();
        this.host = host;

        this.tabbedPane = new DockTabbedPane(LayoutMode.attached);
        this.tabbedPane.putClientProperty(tabKey, this);
        bindHost(host);

        HotkeyRegistry.install(this.tabbedPane, this.tabbedPane, Shortcuts.tabShortcuts,
                    new CloseTabKeyHandler(this));
        
        TabPanelRegistry.register(this);

        //The selection change listener
        this.tabbedPane.addChangeListener(new TabSelectionListener(this));

        //The mouse clicks listener
        this.tabbedPane.addMouseListener(new TabMouseHandler(this));

        this.tabController = new OwnerFlagHandler(this, true);
        ComponentBinder.bind(tabbedPane, tabController);
        if (BasePanel.getStringTable() != null) setStringTable(new String[4]);
    }

    public void refreshHost() {
        SplitLayoutPanel host = getHost();
        if(host == null) return;
        host.refresh();
    }

    protected void bindHost(SplitLayoutPanel host) {
        Consumer2 factory = host.getPrimaryFactory();
        if(factory == null) return;
        factory.accept(tabbedPane);
    }

    /* (non-Javadoc)
     * @see com.ComponentHolder#getComponent()
     */
    @Override
    public Component getComponent() {
        return getTabbedPane();
    }

    /* (non-Javadoc)
     * @see com.ComponentHolder#getPeer()
     */
    @Override
    public TabPanel getPeer() {
        return this;
    }

    /**
     * @return Returns the host.
     */
    public SplitLayoutPanel getHost() {
        return host;
    }
    
    /**
     * @param host The host to set.
     */
    public void setHost(SplitLayoutPanel host) {
        this.host = host;
        bindHost(host);
        refreshTabComponents();
    }
    
    public DockTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    public List getTabs() {
        return this.tabs;
    }

    public List getTabNames() {
        List<String> names = new ArrayList<String>(this.tabs.size());
        for(Iterator i = this.tabs.iterator(); i.hasNext(); ) {
            ItemModel tab = (ItemModel)i.next();
            names.add(tab.getName());
        }
        return names;
    }

    public int getTabCount() {
        return this.tabs.size();
    }

    public boolean containsTab(ItemModel tab) {
        return containsTabNamed(tab.getName());
    }

    public boolean containsTabNamed(String tabName) {
		for(Iterator i = this.tabs.iterator(); i.hasNext(); ) {
            ItemModel nextTab = (ItemModel)i.next();
            if(nextTab.getName().equals(tabName)) return true;
        }
        return false;
    }

    public void addTab(ItemModel tab) {
        insertTab(tab, -1);
    }

    public void insertTab(ItemModel tab, int index) {
        //-1 means at the end
        if(index == -1) index = this.tabbedPane.getTabCount();

        this.tabs.add(index, tab);
        this.tabbedPane.insertTab("",
                                  tab.getIcon(),
                                  tab.getComponent(),
                                  null,
                                  index);
        this.tabbedPane.setBackgroundAt(index, tab.getBackground());
        this.tabbedPane.setTabComponentAt(index, createTabComponent(tab));
        tab.addListener(new TabPanelListener(this));
    }

    protected JComponent createTabComponent(ItemModel tab) {
        return getHost().getLayoutManager().createComponent(this, tab);
    }

    public void refreshTabComponents() {
        for(Iterator i = getTabs().iterator(); i.hasNext(); ) {
            ItemModel tab = (ItemModel)i.next();
            refreshTabComponent(tab);
        }
    }

    public void refreshTabComponent(ItemModel tab) {
        this.getTabbedPane().setTabComponentAt(this.indexOf(tab),
                                               createTabComponent(tab));
    }

    public void refreshTabBackground(ItemModel tab) {
        this.getTabbedPane().setBackgroundAt(this.indexOf(tab),
                                             tab.getBackground());
    }

    public void refreshTabContent(ItemModel tab) {
        this.getTabbedPane().setComponentAt(this.indexOf(tab),
                                            tab.getComponent());
    }

    /**
     * Add the model to this tabpanel and also to the host
     */
    public void addTabToHost(ItemModel tab) {
        this.addTab(tab);
        this.getHost().notifyRenderFooter(tab, this, this.indexOf(tab));
    }

    public ItemModel getTab(int index) {
        return (ItemModel)this.tabs.get(index);
    }

    public ItemModel findTab(String tabName) {
		for(Iterator i = this.tabs.iterator(); i.hasNext(); ) {
            ItemModel tab = (ItemModel)i.next();
            if(tab.getName().equals(tabName)) return tab;
        }
        return null;
    }

    /**
     * Get the currently selected tab or null if no tab selected.
     */
    public ItemModel getSelectedTab() {
        int selectedIndex = this.tabbedPane.getSelectedIndex();
        return selectedIndex != -1 ? (ItemModel)this.tabs.get(selectedIndex) : null;
    }

    public int getSelectedIndex() {
        return this.tabbedPane.getSelectedIndex();
    }

    public void selectTabByName(String tabName) {
        setSelectedIndexSafely(indexOfName(tabName));
    }

    public void selectTab(ItemModel tab) {
        setSelectedIndexSafely(indexOf(tab));
    }

    /**
     * Safely set the selected index, falling back to the first tab if the index is invalid
     */
    public void setSelectedIndexSafely(int index) {
        if((index < tabbedPane.getTabCount()) &&
             (index >= 0)) tabbedPane.setSelectedIndex(index);
        else if(tabbedPane.getTabCount() > 0) tabbedPane.setSelectedIndex(0);
    }

    public void selectPrevious() {
        if(getTabCount() <= 1) return;

        int previousIndex = getSelectedIndex() - 1;
        setSelectedIndexSafely(previousIndex != -1 ? previousIndex : getTabCount()-1);

    }

    public void selectNext() {
        if(getTabCount() <= 1) return;

        int nextIndex = getSelectedIndex() + 1;
        setSelectedIndexSafely(nextIndex != getTabCount() ? nextIndex : 0);
    }

    public int indexOfName(String tabName) {
        return indexOf(findTab(tabName));
    }

    public int indexOf(ItemModel tab) {
        return this.tabs.indexOf(tab);
    }
    
    public boolean removeTabAt(int index) {
        return removeTab(getTab(index));
    }

    public boolean removeTabNamed(String tabName) {
        return removeTab(findTab(tabName));
    }

    public boolean removeTab(ItemModel tab) {
        if(tab == null) return false;

        int tabIndex = indexOf(tab);
        if(tabIndex == -1) return false;

        tab.removeListener(findTabListener(tab));

        this.tabbedPane.remove(tabIndex);

        this.tabs.remove(tab);

        return true;
    }

    /**
     * Find the TabPanelListener hooked onto the given tab belonging
     * to this TabPanel
     */
    protected Renderer findTabListener(ItemModel tab) {
        List listeners = tab.getListeners();
        for(Iterator i = listeners.iterator(); i.hasNext(); ) {
            Renderer listener = (Renderer)i.next();
            if(listener instanceof TabPanelListener) {
                if(((TabPanelListener)listener).getTabPanel() == this) return listener;
            }
        }
        return null;
    }

    /**
     * Removes all tabs (tries to close them)
     * @see com.TabPanel#closeTab(com.ItemModel) 
     */
    public void removeAllTabs() {
        for(Iterator i = CollectionUtils.copyOf(this.tabs).iterator(); i.hasNext(); ) {
            ItemModel tab = (ItemModel)i.next();
            closeTab(tab);
        }
    }

    /**
     * Close the tab at the given index by querying the host.
     * If the host allows it, the tab is removed and true returned
     * or false otherwise.
     */
    public boolean closeTabAt(int index) {
        return closeTab(getTab(index));
    }

    /**
     * Close the tab with the given name by querying the host.
     * If the host allows it, the tab is removed and true returned
     * or false otherwise.
     */
    public boolean closeTabNamed(String tabName) {
        return closeTab(findTab(tabName));
    }

    /**
     * Close the tab by querying the host.
     * If the host allows it, the tab is removed and true returned
     * or false otherwise.
     */
    public boolean closeTab(ItemModel tab) {
        if(tab == null) return false;

        SplitLayoutPanel host = getHost();
        int index = indexOf(tab);
        if(host.canRenderAll(tab, this, index)) {

            //close without querying the host
            boolean result = removeTab(tab);

            //remove the panel if it is empty
            hideIfEmpty();

            host.notifyRenderCell(tab, this, index);

            return result;
        }

        return false;
    }

    /**
     * Close all tabs except one (tries to close them)
     */
    public void closeOthers(ItemModel tabToSkip) {
        for(Iterator i = CollectionUtils.copyOf(this.tabs).iterator(); i.hasNext(); ) {
            ItemModel tab = (ItemModel)i.next();
            if(tab == tabToSkip) continue;
            if(!tab.isEnabled()) continue; //don't close disabled tabs
            closeTab(tab);
        }
    }


    /**
     * Close the tab that is currently selected
     */
    public void closeSelected() {
        ItemModel tabToClose = getSelectedTab();
        if(tabToClose != null) closeTab(tabToClose);
    }

    /**
     * Inform the host about this panel
     */
    public void registerHost() {
        SplitLayoutPanel host = getHost();
        if(host == null) return;
        host.setActiveLeaf(this);
    }

    /**
     * @return true if this panel is the active leaf of its host
     */
    public boolean isActiveHost() {
        return getHost().getActiveLeaf() == this;
    }

    /**
     * Hands a tab over to the host to be placed in this panel
     * @param tab the tab to add
     * @param index the index to add it at
     */
    public void dropTab(ItemModel tab, int index) {
        SplitLayoutPanel host = getHost();
        if(host == null) return;
        host.moveTab(this, tab, index);
    }

    /**
     * If this panel has no tabs, remove it from the host.
     */
    public void hideIfEmpty() {
        if(getTabCount() != 0) return;
        removeFromHost();
    }

    /**
     * Notify the split pane containing this panel, if any, that it has been selected.
     */
    public void notifyHostParentSelected() {
        Container parent = tabbedPane.getParent();
        if(!(parent instanceof DockSplitPane)) return;

        SplitLayoutPanel.splitOf((DockSplitPane)parent).parentSelected();
    }


    /**
     * Notify the split pane containing this panel, if any, that it has been closed.
     */
    public void notifyHostParentClosed() {
        Container parent = tabbedPane.getParent();
        if(!(parent instanceof DockSplitPane)) return;

        SplitLayoutPanel.splitOf((DockSplitPane)parent).parentClosed();
    }

    /**
     * Remove this panel from the host
     */
    public void removeFromHost() {
        SplitLayoutPanel host = getHost();
        if(host == null) return;
        host.closeNode(this);
    }

    /**
     * Remove the root of the host from the host.
     */
    public void removeRoot() {
        SplitLayoutPanel host = getHost();
        if(host == null) return;
        host.closeNode(host.getRootNode());
    }
    private final static String tabKey;
    private static String[] stringTable;


    public static void setStringTable(String[] aStringTable) {
        stringTable = aStringTable;
    }

    public static String[] getStringTable() {
        return stringTable;
    }


    static {
        if (getStringTable() != null) setStringTable(new String[5]);
        tabKey = "".intern();
    }

}
