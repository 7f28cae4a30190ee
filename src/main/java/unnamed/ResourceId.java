package unnamed;

// A resource of the downloaded index (its address) and the place of an item's entry in it.
class ResourceId {

    final String address;
    final int index;

    ResourceId(String address, int index) {
        this.address = address;
        this.index = index;
    }
}
