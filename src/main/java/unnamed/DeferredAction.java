package unnamed;

/** The task that MenuItemPanel.updateTimestamp hands to a hidden scheduler; what it runs is not in the sources. */
class DeferredAction {
    final MenuItemPanel panel;

    DeferredAction(MenuItemPanel panel) {
        this.panel = panel;
    }
}
