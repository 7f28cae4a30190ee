/*
 * Moves a KeyNavigator's selection in response to keys. The handler reads FlowState.current(), the
 * navigator's primary and secondary enabled flags and two configured key matchers to decide
 * whether to act, and when it acts it advances the selection by one and wraps from the last item
 * to the first.
 */
package com;

import java.awt.event.KeyEvent;

class SelectionKeyHandler implements KeyHandler {
    final KeyNavigator panel;

    SelectionKeyHandler(KeyNavigator kn) {
        this.panel = kn;
    }

    @Override
    public void onKey(KeyEvent e) {
        final int[] keys = FlowState.current();
        int arrowIndex;
        if (keys == null) {
            arrowIndex = KeyNavigator.isPrimaryEnabled(this.panel) ? 1 : 0;
        } else if (KeyNavigator.isPrimaryEnabled(this.panel) && SettingsHolder.rawSetting88.matches(e)) {
            arrowIndex = this.panel.getSelectedIndex();
        } else if (KeyNavigator.isSecondaryEnabled(this.panel) && SettingsHolder.rawSetting34.matches(e)) {
            arrowIndex = this.panel.getSelectedIndex();
        } else {
            return;
        }
        // With no current selection (index -1), the first item is selected.
        if (keys != null && arrowIndex == -1) {
            this.panel.setSelectedIndex(0);
            return;
        }
        final int lastIndex = this.panel.getItemCount() - 1;
        if (keys != null) {
            // Advances and wraps; with 5 items, lastIndex is 4, so index 4 or higher goes to 0 and
            // index 2 goes to 3.
            this.panel.setSelectedIndex(arrowIndex >= lastIndex ? 0 : arrowIndex + 1);
        } else {
            this.panel.setSelectedIndex(arrowIndex + lastIndex);
        }
    }
}
