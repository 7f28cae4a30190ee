package unnamed;

/** Base of the nodes kept in the session store: each kind has an id label and creates an empty node of its own kind. */
public abstract class BaseNode {

    public abstract BaseNode createEmpty();

    public abstract String getLabel();

    public abstract void setLabel(String label);
}
