/*
 * Component group that, without a string table, registers its owner's host when flagged visible
 * and then refreshes that host either way.
 */
package com;

class OwnerFlagHandler extends ComponentGroup {
    final TabPanel owner;

    OwnerFlagHandler(TabPanel panel, boolean registerHost) {
        super(registerHost);
        this.owner = panel;
    }

    @Override
    public void setFlag(boolean visible) {
        if (TabPanel.getStringTable() == null) {
            if (visible) {
                owner.registerHost();
            }
            owner.refreshHost();
        }
    }
}
