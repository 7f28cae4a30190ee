package com;

import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

class ListModelKeeperTest {
    @Test
    void listGetsItsModelBack() {
        DefaultListModel model = new DefaultListModel();
        model.addElement("a");
        model.addElement("b");
        JList list = new JList();
        new ModelEditor(list, model);
        list.setModel(new DefaultListModel());
        assertSame(model, list.getModel());
    }
}
