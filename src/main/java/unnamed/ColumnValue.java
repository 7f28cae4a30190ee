package unnamed;

import java.util.UUID;

/** A saved database connection: name, database type, host, port, user and password. */
public class ColumnValue {
    String id = UUID.randomUUID().toString();
    String name;
    int type;
    String host;
    int port;
    String user;
    String password;
    long created;
    long lastModified;

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public void setCreated(long created) { this.created = created; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
}
