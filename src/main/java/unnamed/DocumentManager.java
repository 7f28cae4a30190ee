package unnamed;

/** Keeps the sessions that the properties frame hands in, each in its own file. */
public class DocumentManager {

    /**
     * Saves the session the properties frame has filled in: a new one (at {@code index} among its
     * folder's entries) or one that was edited.
     */
    public void open(Settings4 document, int index, boolean edited) throws Exception {
        document.save(true);
    }
}
