/*
 * On any action, refreshes the target with FileNames.current() and both boolean arguments set to
 * true.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeRefreshListener implements ActionListener {
    final TreeHolder target;

    TreeRefreshListener(TreeHolder target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        target.refresh(FileNames.current(), true, true);
    }
}
