package unnamed;

import java.util.ArrayList;

/**
 * A listening service or a process of a connection listing (RecordParser): its program, kind, pid,
 * address and port, the connections it holds with their remote addresses, and their byte counts.
 */
public class ListingEntry {
    String name;
    int width;
    boolean enabled;
    int retries;
    String path;
    int offset;
    String user;
    ArrayList handlers = new ArrayList();
    ArrayList keys = new ArrayList();
    long total;
    long maxTime;

    public void setName(String name) {
        this.name = name;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public ArrayList getHandlers() {
        return handlers;
    }

    public ArrayList getKeys() {
        return keys;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }
}
