package unnamed;

/** A command in one of the settings' command categories, found by its name. */
public class Field2 {
    String name;

    public String getName() {
        return name;
    }
}
