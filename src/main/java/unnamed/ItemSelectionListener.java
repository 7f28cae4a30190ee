package unnamed;

// Receives the Item chosen in a AutocompleteTable and its row.
interface ItemSelectionListener {

    void itemSelected(Item item, int row);
}
