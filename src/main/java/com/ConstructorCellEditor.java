package com;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Text editor of table cells of any column class that can be made from a string: the typed text becomes the
 * value through the class's String constructor; text it refuses keeps the editor open with a red border.
 */
public class ConstructorCellEditor extends DefaultCellEditor {
    private Constructor constructor;
    private Object value;

    public ConstructorCellEditor() {
        super(new JTextField());
    }

    @Override
    public boolean stopCellEditing() {
        String text = (String) super.getCellEditorValue();
        try {
            value = text.isEmpty() && constructor.getDeclaringClass() != String.class ? null
                    : constructor.newInstance(text);
        } catch (Exception e) {
            ((JTextField) getComponent()).setBorder(new LineBorder(Color.red));
            return false;
        }
        return super.stopCellEditing();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        this.value = null;
        ((JTextField) getComponent()).setBorder(new LineBorder(Color.black));
        try {
            Class type = table.getColumnClass(column);
            constructor = (type == Object.class ? String.class : type).getConstructor(String.class);
        } catch (Exception e) {
            return null;
        }
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    @Override
    public Object getCellEditorValue() {
        return value;
    }
}
