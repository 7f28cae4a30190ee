package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TableModelsTest {

    @Test
    void rowModelFindsItsRows() {
        RowTableModel model = new RowTableModel();
        model.setRows(new ArrayList<>(List.of("eth0", "lo")));

        assertEquals(1, model.indexOf("lo"));
        assertEquals(-1, model.indexOf("wlan0"));
        assertNull(model.getValueAt(2, 0));
    }

    @Test
    void valueModelTakesColumnTypesFromTheFirstRow() {
        ValueTableModel model = new ValueTableModel(new Object[][] { { "a", 1 } }, new Object[] { "name", "count" });
        assertEquals(String.class, model.getColumnClass(0));
        assertEquals(Integer.class, model.getColumnClass(1));
    }
}
