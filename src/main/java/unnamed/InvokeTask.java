package unnamed;

/** The follow-up task that MenuItemPanel.refreshState hands to a hidden scheduler; what it runs is not in the sources. */
class InvokeTask {
    final MenuItemPanel panel;

    InvokeTask(MenuItemPanel panel) {
        this.panel = panel;
    }
}
