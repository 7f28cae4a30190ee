package unnamed;

/** Base of the nodes kept in the session store: each kind has an id label and creates an empty node of its own kind. */
public abstract class BaseNode {

    public abstract BaseNode createEmpty();

    /** Guard read by DeferredInvoker: true keeps it on its path that runs the pending update. */
    static boolean isNotReady() {
        return true;
    }

    public abstract String getLabel();

    public abstract void setLabel(String label);
}
