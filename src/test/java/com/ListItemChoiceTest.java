package com;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ListItemChoiceTest {
    @Test
    void choosingAnItemHandsItsKeyToThePanel() {
        ListPanel panel = new ListPanel();
        ItemKey key = new ItemKey() { };
        panel.autoRefresh = true;
        new RefreshActionListener(panel, key).actionPerformed(null);
        assertSame(key, panel.current);
    }
}
