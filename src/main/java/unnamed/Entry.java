package unnamed;

/** One item of a session's entry list, identified by its id and kept in list order. */
public class Entry {
    int id;
    int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
