package unnamed;

/** Decides which entries of the session manager are shown (FileMatcher, SessionTableModel). */
public interface NameFilter {
    boolean accept(Object o);
}
