package unnamed;

/** What a tab header hands its container when a tab is released: the tab and a mode; the rest is reached through hidden lookups. */
class PopupContextMenuInfo {
    final ChildNode node;
    final int mode;

    PopupContextMenuInfo(ChildNode node, int mode) {
        this.node = node;
        this.mode = mode;
    }
}
