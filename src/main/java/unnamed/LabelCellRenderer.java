/*
 * Renders every table cell with one shared JLabel. The label shows the cell value's toString, is
 * indented on the left by borderIndent pixels and is transparent.
 */
package unnamed;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class LabelCellRenderer extends DefaultTableCellRenderer {

    JLabel leftPanel;
    private static final long borderIndent = 0x64c1e9bcbdc1fa9eL ^ 0x321ffdb2bdc1fa99L;

    public LabelCellRenderer() {
        this.leftPanel = new JLabel();
        this.leftPanel.setBorder(BorderFactory.createEmptyBorder(0, (int) borderIndent, 0, 0));
        this.leftPanel.setOpaque(false);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
        // A null cell value throws NullPointerException here; the selection and focus flags are
        // not consulted, so selected cells look the same as the others.
        this.leftPanel.setText(obj.toString());
        return this.leftPanel;
    }
}
