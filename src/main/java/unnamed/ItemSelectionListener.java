package unnamed;

// Receives the Item chosen in an AutocompleteTable and its row.
interface ItemSelectionListener {

    void itemSelected(Item item, int row);
}
