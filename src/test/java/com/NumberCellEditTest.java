package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class NumberCellEditTest {
    @Test
    void typedNumberBecomesTheCellValueAndOtherTextIsRefused() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{1}}, new Object[] {"n"}) {
            @Override
            public Class getColumnClass(int column) {
                return Integer.class;
            }
        };
        JTable table = new JTable(model);
        table.setDefaultEditor(Number.class, new RightAlignedTextField());
        table.editCellAt(0, 0);
        JTextField field = (JTextField) table.getEditorComponent();
        assertEquals(JTextField.RIGHT, field.getHorizontalAlignment());
        field.setText("x");
        assertFalse(table.getCellEditor().stopCellEditing());
        field.setText("42");
        table.getCellEditor().stopCellEditing();
        assertEquals(42, model.getValueAt(0, 0));
    }
}
