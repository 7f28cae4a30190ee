package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class NextItemListenerTest {

    @Test
    void stepsToTheNextNameAndWrapsAround() {
        NameSelection.getNames().clear();
        NameSelection.getNames().addAll(List.of("a", "b", "c"));
        NameSelection.select("b");
        NextItemListener listener = new NextItemListener();
        listener.onKey(null);
        assertEquals("c", NameSelection.getSelectedName());
        listener.onKey(null);
        assertEquals("a", NameSelection.getSelectedName());
    }
}
