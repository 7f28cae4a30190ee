package unnamed;

// Told when an Item leaves an EntryList.
interface EventHandler {

    void remove(Item item);
}
