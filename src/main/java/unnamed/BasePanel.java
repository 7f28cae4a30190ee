package unnamed;

/** Base of the monitor's loaders (TableLoader): load() reads what the loader fetched into its maps. */
public abstract class BasePanel {

    public abstract void load();

    /** Guard read by TableLoader's loop: non-null keeps it on its real path. */
    static String fetchText() { return ""; }
}
