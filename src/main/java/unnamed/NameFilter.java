package unnamed;

/** Decides which entries of the session manager are shown (FileMatcher, ResultTableModel2). */
public interface NameFilter {
    boolean accept(Object o);
}
