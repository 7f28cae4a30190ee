package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.jupiter.api.Test;

class CheckListModelTest {

    @Test
    void checkingItemsOfTheListTellsItsViews() {
        CheckListModel model = new CheckListModel();
        List<String> events = new ArrayList<>();
        model.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                events.add("added " + e.getIndex0());
            }

            public void intervalRemoved(ListDataEvent e) {
                events.add("removed " + e.getIndex0());
            }

            public void contentsChanged(ListDataEvent e) {
                events.add("changed " + e.getIndex0());
            }
        });
        model.addItem("b");
        model.addItemChecked("c", true);
        model.insertItem(0, "a");

        assertEquals(List.of("c"), model.getCheckedItems());
        model.toggleChecked(0);
        assertTrue(model.isChecked(0));
        assertFalse(model.setChecked(2, true));
        assertTrue(model.setChecked(2, false));

        assertEquals(List.of("a"), model.getCheckedItems());
        assertEquals(List.of("added 0", "added 1", "added 0", "changed 0", "changed 2"), events);
    }
}
