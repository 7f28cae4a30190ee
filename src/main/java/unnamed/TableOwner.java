package unnamed;

/**
 * The object that ClosingTask's InstanceInitializer creates (with no parent) and keeps in a hidden static field;
 * its members are reached only through StringDecoder keys.
 */
class TableOwner {
    final Object parent;

    TableOwner(Object parent) {
        this.parent = parent;
    }
}
