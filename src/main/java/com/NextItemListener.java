/*
 * Moves the selection in NameSelection to the next name on a key event, wrapping to the first
 * name.
 */
package com;

import java.awt.event.KeyEvent;
import java.util.List;

class NextItemListener implements KeyHandler {

    @Override
    public void onKey(KeyEvent event) {
        String selected = NameSelection.getSelectedName();
        List<String> names = NameSelection.getNames();
        String[] customNames = SectionedSettingsPanel.getOrderedNames();
        int index = names.indexOf(selected);
        int lastIndex = -1;
        // If getOrderedNames returns non-null, lastIndex stays -1 and the test below is always
        // false, so the first name is chosen.
        if (customNames == null) {
            if (index == -1) {
                return;
            }
            lastIndex = names.size() - 1;
        }
        // With names [a, b, c] and no ordered names, selecting b gives c, and selecting c (index
        // 2, lastIndex 2) wraps to a.
        NameSelection.select(index < lastIndex ? names.get(index + 1) : names.get(0));
    }
}
