package unnamed;

import javax.swing.JTable;

// Table of the autocomplete popup; xrow is the row a click or key acted on, listener receives the chosen Item.
public class AutocompleteTable extends JTable {

    int xrow;
    ItemSelectionListener listener;

    AutocompleteTable(AutocompleteTableModel model, boolean showGrid) {
        super(model);
        setShowGrid(showGrid);
    }
}
