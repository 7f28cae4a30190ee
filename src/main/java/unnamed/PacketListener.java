package unnamed;

// Receives the Item chosen in a DataTable2 and its row.
interface PacketListener {

    void itemSelected(Item item, int row);
}
