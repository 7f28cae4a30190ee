package unnamed;

// Entry of the command lists and of the autocomplete popup: a name, its text, when it was last used and its place in the list.
public class Item {

    String name;
    String text;
    long modified;
    int index;
    double primarySortValue;
    double secondarySortValue;

    public Item() {
    }

    public Item(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getPrimarySortValue() {
        return primarySortValue;
    }

    public double getSecondarySortValue() {
        return secondarySortValue;
    }
}
