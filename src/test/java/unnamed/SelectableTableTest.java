package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class SelectableTableTest {

    @Test
    void rowsAreSelectedAcrossAllColumnsAndNoRowIsIgnored() {
        SelectableTable table = new SelectableTable();
        table.setModel(new DefaultTableModel(5, 3));
        table.setCellSelectionEnabled(true);

        table.selectRowRange(1, 2);
        table.selectRow(4);
        table.selectRow(-1);
        table.selectRowRange(-1, 3);

        assertArrayEquals(new int[] {1, 2, 4}, table.getSelectedRows());
        assertArrayEquals(new int[] {0, 1, 2}, table.getSelectedColumns());
    }
}
