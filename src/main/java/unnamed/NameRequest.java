package unnamed;

/** The answer to a prompt for a new name. */
public class NameRequest {
    private final String name;

    public NameRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
